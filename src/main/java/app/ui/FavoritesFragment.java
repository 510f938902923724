/*
 * Shows the books whose ids are stored in the favorite_list preference, and only for users that
 * settingsHelper reports as premium. On each resume, loadFavorites checks premium status first. It
 * then shows the error container or the empty layout, or hands the id string to BookListPresenter,
 * which reports back through the BookListView methods implemented here. binding, settingsHelper
 * and listPresenter are all built in onCreateView, which must run before the other methods; onStop
 * releases settingsHelper. The search menu attaches a CallbackAdapter of kind 10 holding this
 * fragment.
 */
package app.ui;

import api.ApiClient;

import galranex.CallbackAdapter;

import layouts.ProgressBinding;

import pdf.PdfSource;

import android.app.SearchManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landato.ebook.R;
import com.landato.ebook.activities.MainActivity;
import com.landato.ebook.utils.AppSettingsCallback;

import bindings.ListScreenBinding;
import contracts.BookListView;
import adapters.BookListAdapter;
import presenters.BookListPresenter;
import viewlookup.ViewLookup;

import java.util.List;

public class FavoritesFragment extends Fragment implements BookListView {

    /**
     * Set each time onCreateOptionsMenu inflates the search item.
     */
    public SearchView searchView;

    /**
     * Created in onCreateView with this fragment as its BookListView.
     */
    public BookListPresenter listPresenter;
    public ListScreenBinding binding;
    /**
     * Answers isPremium for loadFavorites and showError; it is released in onStop.
     */
    public ApiClient settingsHelper;
    /**
     * Rebuilt on every showItems call.
     */
    public BookListAdapter listAdapter;

    /**
     * Hides the empty, loading and error views so only the list can show.
     */
    @Override
    public final void showLoading() {
        binding.emptyLayout.setVisibility(View.GONE);
        ((NestedScrollView) binding.loadingLayout.content).setVisibility(View.GONE);
        ((RelativeLayout) binding.networkError.root).setVisibility(View.GONE);
    }

    /**
     * Reloads every time onResume runs, so favorites changed on other screens appear.
     */
    @Override
    public final void onResume() {
        super.onResume();
        loadFavorites();
    }

    /**
     * Releases settingsHelper on every stop, while the next onResume still asks the same field for
     * premium status.
     */
    @Override
    public final void onStop() {
        super.onStop();
        settingsHelper.release();
    }

    /**
     * For non-premium users, only the error container is made visible; its message text is not set
     * here and keeps whatever showError last wrote. For premium users, a missing preference, an
     * empty string or a lone comma shows the empty layout. Anything else, for example "3,7,", goes
     * to the presenter unchanged, including the literal text "null".
     */
    public final void loadFavorites(){
        if(settingsHelper.isPremium()) {
            String favoriteIdsString = ((SharedPreferences) AppSettingsCallback.getInstance(requireActivity()).prefs).getString("favorite_list", null);
            if(favoriteIdsString != null) {
                if (favoriteIdsString.equals(",")) {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                } else if (favoriteIdsString.isEmpty()) {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                } else {
                     listPresenter.loadBooks(favoriteIdsString);
                }
            }else{
                binding.emptyLayout.setVisibility(View.VISIBLE);
            }

        }else{
            ((RelativeLayout) binding.networkError.root).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing once getContext() returns null. Non-premium users get the premium request rather
     * than the network error.
     */
    @Override
    public final void showError() {
        Context context = getContext();
        if (context != null) {
            String requestError;
            if (!settingsHelper.isPremium()) {
                requestError = getString(R.string.request_premium_feature);
            } else {
                requestError = getString(R.string.error_network);
            }
            ((TextView) binding.networkError.messageText).setText(requestError);
            ((RelativeLayout) binding.networkError.root).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the adapter and layout manager on each call, so the list always shows only the
     * latest result. An empty list shows the empty layout; a non-empty one leaves that layout
     * untouched, relying on showProgress or showLoading to have hidden it.
     */
    @Override
    public final void showItems(List file) {
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        FragmentActivity activity = getActivity();
        this.listAdapter = new BookListAdapter(activity, file);
        binding.recyclerView.setAdapter(this.listAdapter);

        if(file.isEmpty()){
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shows the loading view and hides the empty and error views; the three calls touch separate
     * views, so their order has no effect.
     */
    @Override
    public final void showProgress() {
        ((NestedScrollView) binding.loadingLayout.content).setVisibility(View.VISIBLE);
        binding.emptyLayout.setVisibility(View.GONE);
        ((RelativeLayout) binding.networkError.root).setVisibility(View.GONE);
    }

    /**
     * missingId tracks the id being looked up so the exception names the first absent view.
     * settingsHelper must exist before onResume runs, since loadFavorites checks premium status first.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.screen_favorites, viewGroup, false);
        int missingId = R.id.layEmpty;
        LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(R.id.layEmpty, inflate);
        if (linearLayout != null) {
            missingId = R.id.loadingLayout;
            View loadingView = ViewLookup.findChildViewById(R.id.loadingLayout, inflate);
            if (loadingView != null) {
                PdfSource loadingBinding = new PdfSource((NestedScrollView) loadingView, 28);
                missingId = R.id.network_error;
                View errorView = ViewLookup.findChildViewById(R.id.network_error, inflate);
                if (errorView != null) {
                    ProgressBinding errorBinding = ProgressBinding.bind(errorView);
                    missingId = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(R.id.recyclerView, inflate);
                    if (recyclerView != null) {
                        // All four views were found, so the binding can be built; settingsHelper
                        // is created right after, before the title is set and before listPresenter
                        // exists.
                        this.binding = new ListScreenBinding((RelativeLayout) inflate, linearLayout, loadingBinding, errorBinding, recyclerView);
                        this.settingsHelper = new ApiClient(getContext(), 1);
                        MainActivity mainActivity = (MainActivity) requireActivity();
                        mainActivity.getSupportActionBar().setTitle(getString(R.string.your_favorites));
                        this.listPresenter = new BookListPresenter(this);
                        ((Button) this.binding.networkError.retryButton).setOnClickListener(new ViewClickListener(this, 4));
                        return this.binding.root;
                    }

                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns missingId into the resource
        // name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Clears the menu first, so repeated calls do not add a second search item. SearchableInfo
     * comes from the host activity's component, and query text events go to a CallbackAdapter of
     * kind 10 that holds this fragment.
     */
    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menu.clear();
        menuInflater.inflate(R.menu.search_menu, menu);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchMenuItem = menu.findItem(R.id.search);
        searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchView.setOnQueryTextListener(new CallbackAdapter(this, 10));
    }

}
