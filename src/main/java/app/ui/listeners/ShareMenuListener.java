/*
 * Builds a plain-text share intent from the book title and the app name, then opens the system
 * chooser.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.MenuItem;

import com.landato.ebook.R;
import com.landato.ebook.activities.ActivityDetail;

/**
 * Menu "compartilhar" da tela de detalhe.
 */
public final class ShareMenuListener implements MenuItem.OnMenuItemClickListener {

    public final ActivityDetail activity;

    public ShareMenuListener(ActivityDetail activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ActivityDetail activity = this.activity;
        String title = activity.title;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The title appears twice, followed by a line with the app name from resources and then
        // the store address.
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n\n" + title + "\n\nDownload " + activity.getResources().getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=com.landato.ebook");
        activity.startActivity(Intent.createChooser(intent, "Share with"));
        // Returning false leaves the click unconsumed, so normal menu handling can still run.
        return false;
    }
}
