/*
 * Reacts to collapsing-header offsets by tinting the toolbar's navigation icon and the held
 * navIcon. It shows the book title only once the header is nearly collapsed.
 */
package app.ui.listeners;

import appbar.OffsetListener;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import com.landato.ebook.R;
import com.landato.ebook.activities.ActivityDetail;

/**
 * Ajusta a tinta dos icones e o titulo da toolbar conforme o cabecalho recolhe.
 */
public final class ToolbarTintListener implements OffsetListener {

    public final ActivityDetail activity;
    public final Drawable navIcon;

    public ToolbarTintListener(ActivityDetail activity, Drawable navIcon) {
        this.activity = activity;
        this.navIcon = navIcon;
    }

    /**
     * verticalOffset is added to the header height, so a negative offset shrinks the visible
     * height.
     */
    @Override
    public final void onOffsetChanged(int verticalOffset) {
        ActivityDetail activityDetail = this.activity;
        int height = activityDetail.binding.collapsingToolbar.getHeight() + verticalOffset;
        // The header counts as collapsed once the visible height is under twice the minimum; for
        // example, height 600, offset -400 and minimum 112 give 200 < 224.
        if (height < activityDetail.binding.collapsingToolbar.getMinimumHeight() * 2) {
            // The toolbar may have no navigation icon, so it is tinted only when one is present.
            if (activityDetail.binding.toolbar.getNavigationIcon() != null) {
                activityDetail.binding.toolbar.getNavigationIcon().setColorFilter(activityDetail.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
            }
            // mutate() gives the drawable its own state, so the filter doesn't change other
            // drawables loaded from the same resource.
            this.navIcon.mutate().setColorFilter(activityDetail.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
            activityDetail.binding.toolbar.setTitle(activityDetail.title);
            return;
        }
        if (activityDetail.binding.toolbar.getNavigationIcon() != null) {
            activityDetail.binding.toolbar.getNavigationIcon().setColorFilter(activityDetail.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        }
        this.navIcon.mutate().setColorFilter(activityDetail.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        // A single space blanks the shown title while the header is expanded; both branches apply
        // the same white filter.
        activityDetail.binding.toolbar.setTitle(" ");
    }
}
