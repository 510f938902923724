/*
 * Holds direct references to the detail screen's views as public final fields, all set once by the
 * single constructor, so the screen reads them without repeated view lookups. Nothing is found
 * here: whoever builds it must pass views of the right types, and a null argument is stored as
 * null. The action buttons arrive as their own nested binding rather than as separate views.
 */
package b1;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import B2.ActionButtonsBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.landato.ebook.customfonts.MyTextView_Roboto_Light;
import com.landato.ebook.customfonts.MyTextView_Roboto_Regular;

/**
 * Views of layout activity_detail, looked up by ActivityDetail.
 */
public final class ActivityDetailBinding {
    public final RelativeLayout root;
    public final FrameLayout bannerContainer;
    public final AppBarLayout appBar;
    public final MyTextView_Roboto_Light authorText;
    public final ImageView coverImage;
    public final MyTextView_Roboto_Regular titleText;
    /**
     * Nested binding whose own fields reach the action button views.
     */
    public final ActionButtonsBinding actionButtons;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ImageView thumbnailImage;
    public final ProgressBar progressBar;
    public final TextView dateText;
    public final Toolbar toolbar;
    public final TextView descriptionText;

    /**
     * Arguments are stored unchecked in field order; swapping two same-typed ImageView or TextView
     * arguments still compiles but binds the wrong view.
     */
    public ActivityDetailBinding(RelativeLayout root, FrameLayout bannerContainer, AppBarLayout appBar,
            MyTextView_Roboto_Light authorText, ImageView coverImage, MyTextView_Roboto_Regular titleText,
            ActionButtonsBinding actionButtons, CollapsingToolbarLayout collapsingToolbar, ImageView thumbnailImage,
            ProgressBar progressBar, TextView dateText, Toolbar toolbar, TextView descriptionText) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.appBar = appBar;
        this.authorText = authorText;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.actionButtons = actionButtons;
        this.collapsingToolbar = collapsingToolbar;
        this.thumbnailImage = thumbnailImage;
        this.progressBar = progressBar;
        this.dateText = dateText;
        this.toolbar = toolbar;
        this.descriptionText = descriptionText;
    }
}
