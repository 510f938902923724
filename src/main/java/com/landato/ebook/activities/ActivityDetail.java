/*
 * Shows one book's details from the values passed in the launching Intent. onCreate binds every
 * required view and fills the title, author, date and description texts. It derives the local
 * download file from the last path segment of the url, marks the favorite icon from stored
 * preferences, loads the image twice with Glide and reports an incremented view count to the
 * server. The read, download, favorite and share controls get listener objects built with this
 * activity, and the Intent values stay in public fields. onResume and onPause show and destroy the
 * banner in the binding's ad container.
 */
package com.landato.ebook.activities;

import B2.ActionButtonsBinding;

import C4.CoverTransformation;

import G2.ResponseCallback;
import api.ApiClient;

import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.ProgressHider;
import app.ui.listeners.DetailClickListener;
import app.ui.listeners.ShareMenuListener;
import app.ui.listeners.ToolbarTintListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import b1.ActivityDetailBinding;

import com.landato.ebook.R;
import com.landato.ebook.customfonts.MyTextView_Roboto_Light;
import com.landato.ebook.customfonts.MyTextView_Roboto_Regular;
import com.landato.ebook.utils.AdManager;
import com.landato.ebook.utils.AppSettingsCallback;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;

import viewlookup.ViewLookup;

import x1.ImageRequestOptions;

public class ActivityDetail extends AppCompatActivity {

    public String title;
    public String date;
    public String authorName;
    public int views;
    public int bookId;
    /**
     * Decimal text of bookId, used to match entries in the stored favorites list.
     */
    public String bookIdText;

    public String description;
    public String url;
    public String imageUrl;
    public String fileName;

    /**
     * Null when the Intent carries no url; otherwise it names fileName inside the app's external
     * Downloads directory, whether or not that file exists yet.
     */
    public File downloadFile;
    public ApiClient apiClient;
    public BufferedInputStream inputStream = null;
    public FileOutputStream outputStream = null;
    public ActivityDetailBinding binding;
    public AppSettingsCallback prefs;
    public AdManager bannerHelper;
    /**
     * Passed as the int argument to several listener constructors below, where the other call
     * sites pass a literal 1.
     */
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bind the layout's views by id, failing as soon as one is missing
        View rootView = getLayoutInflater().inflate(R.layout.activity_detail, null, false);
        FrameLayout bannerContainer = (FrameLayout) ViewLookup.findChildViewById(R.id.fl_adplaceholder, rootView);
        if (bannerContainer == null) {
            throw missingView(rootView, R.id.fl_adplaceholder);
        }
        AppBarLayout appBar = (AppBarLayout) ViewLookup.findChildViewById(R.id.appbar, rootView);
        if (appBar == null) {
            throw missingView(rootView, R.id.appbar);
        }
        MyTextView_Roboto_Light authorText = (MyTextView_Roboto_Light) ViewLookup.findChildViewById(R.id.txt_author, rootView);
        if (authorText == null) {
            throw missingView(rootView, R.id.txt_author);
        }
        ImageView coverImage = (ImageView) ViewLookup.findChildViewById(R.id.img_cover, rootView);
        if (coverImage == null) {
            throw missingView(rootView, R.id.img_cover);
        }
        MyTextView_Roboto_Regular titleText = (MyTextView_Roboto_Regular) ViewLookup.findChildViewById(R.id.txt_book_title, rootView);
        if (titleText == null) {
            throw missingView(rootView, R.id.txt_book_title);
        }
        View actionButtonsView = ViewLookup.findChildViewById(R.id.action_buttons, rootView);
        if (actionButtonsView == null) {
            throw missingView(rootView, R.id.action_buttons);
        }
        // The download, favorite and read controls are looked up inside the action_buttons view,
        // so a missing one is reported against that view's resources rather than the root.
        LinearLayout downloadButton = (LinearLayout) ViewLookup.findChildViewById(R.id.btn_download, actionButtonsView);
        if (downloadButton == null) {
            throw missingView(actionButtonsView, R.id.btn_download);
        }
        // txt_download and txt_favorite are only checked for presence; neither is kept in the
        // binding.
        if (ViewLookup.findChildViewById(R.id.txt_download, actionButtonsView) == null) {
            throw missingView(actionButtonsView, R.id.txt_download);
        }
        ImageView favoriteIcon = (ImageView) ViewLookup.findChildViewById(R.id.img_favorite, actionButtonsView);
        if (favoriteIcon == null) {
            throw missingView(actionButtonsView, R.id.img_favorite);
        }
        if (ViewLookup.findChildViewById(R.id.txt_favorite, actionButtonsView) == null) {
            throw missingView(actionButtonsView, R.id.txt_favorite);
        }
        LinearLayout readButton = (LinearLayout) ViewLookup.findChildViewById(R.id.btn_read, actionButtonsView);
        if (readButton == null) {
            throw missingView(actionButtonsView, R.id.btn_read);
        }
        LinearLayout actionButtonsRoot = (LinearLayout) actionButtonsView;
        ActionButtonsBinding actionButtons = new ActionButtonsBinding(downloadButton, favoriteIcon, readButton);
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewLookup.findChildViewById(R.id.collapsing_toolbar, rootView);
        if (collapsingToolbar == null) {
            throw missingView(rootView, R.id.collapsing_toolbar);
        }
        ImageView thumbnailImage = (ImageView) ViewLookup.findChildViewById(R.id.img_thumbnail, rootView);
        if (thumbnailImage == null) {
            throw missingView(rootView, R.id.img_thumbnail);
        }
        ProgressBar progressBar = (ProgressBar) ViewLookup.findChildViewById(R.id.progressBar, rootView);
        if (progressBar == null) {
            throw missingView(rootView, R.id.progressBar);
        }
        TextView dateText = (TextView) ViewLookup.findChildViewById(R.id.txt_date, rootView);
        if (dateText == null) {
            throw missingView(rootView, R.id.txt_date);
        }
        Toolbar toolbar = (Toolbar) ViewLookup.findChildViewById(R.id.toolbar, rootView);
        if (toolbar == null) {
            throw missingView(rootView, R.id.toolbar);
        }
        TextView descriptionText = (TextView) ViewLookup.findChildViewById(R.id.txt_book_description, rootView);
        if (descriptionText == null) {
            throw missingView(rootView, R.id.txt_book_description);
        }
        RelativeLayout root = (RelativeLayout) rootView;
        // The binding is built and set as content only after every lookup has succeeded, so a
        // missing view aborts onCreate before anything is shown.
        binding = new ActivityDetailBinding(root, bannerContainer, appBar, authorText, coverImage, titleText,
                actionButtons, collapsingToolbar, thumbnailImage, progressBar, dateText, toolbar, descriptionText);
        setContentView(root);

        apiClient = new ApiClient(this, 1);
        prefs = AppSettingsCallback.getInstance(this);
        bannerHelper = AdManager.getInstance(this);
        Intent mIntent = getIntent();
        // Missing string extras come back null, and the views and id extras fall back to 0.
        title = mIntent.getStringExtra("title");
        date = mIntent.getStringExtra("date");
        authorName = mIntent.getStringExtra("author_name");
        views = mIntent.getIntExtra("views", 0);
        bookId = mIntent.getIntExtra("id", 0);
        description = mIntent.getStringExtra("description");
        imageUrl = mIntent.getStringExtra("image");
        url = mIntent.getStringExtra("url");

        if (this.url != null) {
            // Keeps the text after the last slash, so "a/b/book.pdf" gives "book.pdf"; with no
            // slash, lastIndexOf returns -1, the start becomes 0 and the whole url is used.
            fileName = this.url.substring(this.url.lastIndexOf("/") + 1);
            this.downloadFile = new File(getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        } else {
            // With no url, fileName and downloadFile stay null, yet onCreate carries on and still
            // fills the screen.
            Toast.makeText(this, "URL is empty!!", Toast.LENGTH_SHORT).show();
        }

        // A single space, with the collapsing layout's own title disabled, keeps the toolbar title
        // blank.
        binding.toolbar.setTitle(" ");
        binding.collapsingToolbar.setTitleEnabled(false);

        binding.dateText.setText(date);
        binding.descriptionText.setText(description);
        binding.titleText.setText(title);
        binding.authorText.setText(authorName);

        bookIdText = String.valueOf(bookId);
        // The favorites are stored as a comma separated list of book ids
        String favoritesString = ((SharedPreferences) prefs.prefs).getString("favorite_list", null);
        if (favoritesString != null) {

            // The id is wrapped in commas on both sides so one id cannot match inside another:
            // with ",3,12," book 12 matches ",12," and gets the filled heart, while book 2 looks
            // for ",2,", finds nothing and keeps the outline heart.
            if (favoritesString.contains("," + bookIdText + ",")) {
                ((ImageView) binding.actionButtons.favoriteIcon).setImageResource(R.drawable.heart_fill);
            } else {
                ((ImageView) binding.actionButtons.favoriteIcon).setImageResource(R.drawable.heart);
            }
        } else {
            ((ImageView) binding.actionButtons.favoriteIcon).setImageResource(R.drawable.heart);
        }
        // With REVERSE mode and two repeats, the alpha runs three passes, 0.5 to 1, 1 to 0.5 and
        // 0.5 to 1, each lasting 100 ms, so it ends fully opaque. The animation is handed to the
        // favorite icon's click listener.
        Animation anim = new AlphaAnimation(0.5f, 1.0f);
        anim.setDuration(100);
        anim.setStartOffset(200);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(2);
        ((ImageView) binding.actionButtons.favoriteIcon).setOnClickListener(new ClickDispatcher(this, DEFAULT_FLAG, anim));


        // The same image URL is loaded twice: once into the cover with CoverTransformation
        // applied, and once, untransformed, into the thumbnail below. Each load gets its own
        // listener, built with flag 0 or 1.
        Glide.with(getApplicationContext())
                .load(imageUrl)
                .listener(new ProgressHider(this, DEFAULT_FLAG))
                .apply(new ImageRequestOptions()
                        .transform(new CoverTransformation(), true))
                .into(binding.coverImage);


        Glide.with(getApplicationContext())
                .load(imageUrl)
                .listener(new ProgressHider(this, 1))
                .into(binding.thumbnailImage);

        // Must come before the getSupportActionBar call below, which otherwise sees only whatever
        // action bar the theme provides.
        setSupportActionBar(binding.toolbar);

        binding.collapsingToolbar.setContentScrimColor(getResources().getColor(R.color.colorPrimary));
        binding.collapsingToolbar.setCollapsedTitleTextColor(getResources().getColor(R.color.white));
        binding.collapsingToolbar.setExpandedTitleColor(getResources().getColor(R.color.colorPrimary));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Sends the incremented count without waiting for the reply, so a book opened with views
        // 41 reports 42. The count shown elsewhere is not updated here.
        ApiClient.getApiService().sendUpdate("update", "landato", bookId, views + 1).enqueue(new ResponseCallback(18));
        ((LinearLayout) binding.actionButtons.readButton).setOnClickListener(new DetailClickListener(this, DEFAULT_FLAG));
        ((LinearLayout) binding.actionButtons.downloadButton).setOnClickListener(new DetailClickListener(this, 1));

    }

    /**
     * Builds the error rather than throwing it, so each call site can write "throw
     * missingView(...)". getResourceName turns the numeric id into its full resource name for the
     * message.
     */
    private static NullPointerException missingView(View parent, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first means that, if the menu is rebuilt, menu_detail's items are not added
        // twice.
        menu.clear();
        getMenuInflater().inflate(R.menu.menu_detail, menu);
        MenuItem shareItem = menu.findItem(R.id.action_share);
        shareItem.setOnMenuItemClickListener(new ShareMenuListener(this));
        Drawable navigationIcon = shareItem.getIcon();
        // The share item's icon is handed to a listener that follows the app bar's scroll offset.
        binding.appBar.addOnOffsetChangedListener(new ToolbarTintListener(this, navigationIcon));

        return true;
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
      // Only the Up arrow is consumed here, acting as Back; every other item falls through to the
      // superclass.
      if(item.getItemId() == android.R.id.home){
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with onResume: the banner is destroyed on every pause and shown again on the next
        // resume.
        bannerHelper.destroyBanner();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reads binding, so it depends on onCreate having finished without throwing.
        bannerHelper.showBanner(binding.bannerContainer, this);

    }
}
