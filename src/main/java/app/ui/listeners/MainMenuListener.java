/*
 * Maps bottom navigation ids and ad placement keys to screen changes on MainActivity, mostly by
 * passing a new fragment to MainActivity.showFragment. The books tab also consumes a pending
 * notification held in NotificationState. A usable value opens SearchResultsFragment with it as
 * the "notification" argument, and the value is then cleared.
 */
package app.ui.listeners;

import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.AboutFragment;
import app.ui.CategoryFragment;
import app.ui.DownloadsFragment;
import app.ui.FavoritesFragment;
import app.ui.HomeFragment;
import app.ui.MenuFragment;
import app.ui.PrivacyPolicyFragment;
import app.ui.RecentBooksFragment;
import app.ui.SearchResultsFragment;

import com.landato.ebook.R;
import com.landato.ebook.activities.MainActivity;

import navigation.NavigationSelectListener;

import notifications.NotificationState;

/**
 * Roteia a selecao da navegacao inferior (onMenuSelected) e os itens de menu
 * (onPlacementClosed) para os fragments e acoes da MainActivity.
 */
public final class MainMenuListener implements NavigationSelectListener, com.landato.ebook.utils.AdDismissCallback {

    public final MainActivity activity;

    public MainMenuListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Each id is tested in its own if, so an id matching none of the four resources changes
     * nothing.
     */
    public void onMenuSelected(int id) {
        MainActivity activity = this.activity;
        if (id == R.id.navigation_books) {
            // A pending value counts only when it is non-null, non-empty and not the string
            // "false".
            if (NotificationState.pendingNotification != null && !NotificationState.pendingNotification.isEmpty() && !NotificationState.pendingNotification.equals("false")) {
                Bundle bundle = new Bundle();
                bundle.putString("notification", NotificationState.pendingNotification);
                Fragment fragment = new SearchResultsFragment();
                fragment.setArguments(bundle);
                FragmentManager manager = MainActivity.fragmentManager;
                // This path builds the replace transaction directly on the static fragment manager
                // instead of calling showFragment.
                BackStackRecord transaction = new BackStackRecord(manager);
                transaction.j();
                transaction.replace(fragment);
                transaction.commitInternal(false);
                // Cleared after the commit call, so a later books selection falls back to
                // HomeFragment.
                NotificationState.pendingNotification = null;
            } else {
                MainActivity.showFragment(activity, new HomeFragment());
            }
        }
        if (id == R.id.navigation_category) {
            MainActivity.showFragment(activity, new CategoryFragment());
        }
        if (id == R.id.navigation_favorite) {
            // The favorite tab opens DownloadsFragment, while the "fav" placement below opens
            // FavoritesFragment.
            MainActivity.showFragment(activity, new DownloadsFragment());
        }
        if (id == R.id.navigation_more) {
            MainActivity.showFragment(activity, new MenuFragment());
        }
    }

    @Override
    public void onPlacementClosed(String adPlacement) {
        MainActivity activity = this.activity;
        switch (adPlacement) {
            case "fav":
                MainActivity.showFragment(activity, new FavoritesFragment());
                break;
            case "privacy":
                MainActivity.showFragment(activity, new PrivacyPolicyFragment());
                break;
            case "home":
                MainActivity.showFragment(activity, new HomeFragment());
                break;
            case "books":
                MainActivity.showFragment(activity, new SearchResultsFragment());
                break;
            case "exit":
                // "exit" finishes the activity instead of showing a fragment.
                activity.finish();
                break;
            case "category":
                MainActivity.showFragment(activity, new CategoryFragment());
                break;
            case "author":
                MainActivity.showFragment(activity, new RecentBooksFragment());
                break;
            case "feedback":
                // feedback, share and rate are handed to appHelper rather than shown as fragments.
                activity.appHelper.sendFeedback();
                break;
            case "about":
                MainActivity.showFragment(activity, new AboutFragment());
                break;
            case "share":
                activity.appHelper.shareApp();
                break;
            case "rate":
                activity.appHelper.rateApp();
                break;
            default:
                break;
        }
    }
}
