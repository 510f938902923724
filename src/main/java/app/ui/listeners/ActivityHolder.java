/*
 * Keeps one BookReadActivity reference in a final field set by the constructor.
 */
package app.ui.listeners;

import com.landato.ebook.activities.BookReadActivity;

/**
 * Guarda a referencia a BookReadActivity.
 */
public final class ActivityHolder {

    public final BookReadActivity activity;

    public ActivityHolder(BookReadActivity activity) {
        this.activity = activity;
    }
}
