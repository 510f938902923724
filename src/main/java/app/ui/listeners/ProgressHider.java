package app.ui.listeners;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;
import com.landato.ebook.activities.ActivityDetail;

/**
 * Esconde o progress bar da tela de detalhe.
 */
public final class ProgressHider implements RequestListener {

    public final ActivityDetail activity;
    public final int mode;

    public ProgressHider(ActivityDetail activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Both modes hide the progress bar the same way; 8 is View.GONE.
     */
    public final void hideLoader() {
        switch (mode) {
            case 0:
                activity.binding.progressBar.setVisibility(8);
                return;
            default:
                activity.binding.progressBar.setVisibility(8);
                return;
        }
    }

    /**
     * The loaded drawable is ignored; only the progress bar is hidden.
     */
    public final void onResourceReady(Object obj) {
        switch (mode) {
            case 0: {
                Drawable drawable = (Drawable) obj;
                activity.binding.progressBar.setVisibility(8);
                return;
            }
            default: {
                Drawable drawable2 = (Drawable) obj;
                activity.binding.progressBar.setVisibility(8);
                return;
            }
        }
    }
}
