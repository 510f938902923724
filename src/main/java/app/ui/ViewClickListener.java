/*
 * One listener class serves four retry buttons. kind decides which screen type target is cast to
 * and which reload method runs. target and kind must match, or the click fails with a
 * ClassCastException.
 */
package app.ui;

import android.view.View;

import com.landato.ebook.activities.BookReadActivity;

// Retry button listener: kind 1 reader, 2 book list, 3 downloads, 4 favorites.
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                ((BookReadActivity) target).loadBook();
                return;
            case 2:
                ((SearchResultsFragment) target).load();
                return;
            case 3:
                ((DownloadsFragment) target).loadDownloads();
                return;
            // Any kind other than 1, 2 or 3 is handled as the favorites screen.
            default:
                ((FavoritesFragment) target).loadFavorites();
        }
    }
}
