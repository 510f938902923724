/*
 * Hides the detail screen's progress bar when an image load callback fires, either through
 * hideLoader or through onResourceReady. Both methods take the same action in both modes.
 */
package app.ui.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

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
     * Both modes hide the progress bar the same way.
     */
    public final void hideLoader() {
        switch (mode) {
            case 0:
                // GONE also frees the bar's layout space, unlike INVISIBLE.
                activity.binding.progressBar.setVisibility(View.GONE);
                return;
            default:
                activity.binding.progressBar.setVisibility(View.GONE);
                return;
        }
    }

    public final void onResourceReady(Object resource) {
        switch (mode) {
            case 0: {
                // A resource that is not a Drawable throws ClassCastException here, before the bar
                // is hidden; null passes the cast.
                Drawable drawable = (Drawable) resource;
                activity.binding.progressBar.setVisibility(View.GONE);
                return;
            }
            default: {
                Drawable drawable = (Drawable) resource;
                activity.binding.progressBar.setVisibility(View.GONE);
                return;
            }
        }
    }
}
