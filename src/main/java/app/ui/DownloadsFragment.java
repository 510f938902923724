/*
 * Shows, as a searchable list, the books whose ids are stored in the download_list preference. On
 * each resume, loadDownloads reads that preference. It then either shows the empty layout or
 * passes the raw id string to BookListPresenter, which reports back through the BookListView
 * methods this class implements. onCreateView must run first, because it builds binding,
 * settingsHelper and listPresenter, which the other methods use; onStop releases settingsHelper.
 * The search menu attaches a MultiCallback of kind 0 holding this fragment: it filters the adapter
 * that showItems last created and clears the search focus on submit.
 */
package app.ui;

import api.ApiClient;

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

public class DownloadsFragment extends Fragment implements BookListView {
    /**
     * Created in onCreateView with this fragment as its view; loadDownloads hands it the stored id
     * string.
     */
    public BookListPresenter listPresenter;
    public ListScreenBinding binding;
    /**
     * Built in onCreateView; showError asks it for premium status and onStop releases it.
     */
    public ApiClient settingsHelper;
    /**
     * Replaced on every showItems call; the search callback reads this field to filter, so it
     * stays null until the first result arrives.
     */
    public BookListAdapter listAdapter;

    /**
     * Set in onCreateOptionsMenu; the MultiCallback submit handler reads it to clear focus.
     */
    public SearchView searchView;

    /**
     * A missing preference, an empty string, a lone comma and the literal text "null" all count as
     * no downloads and show the empty layout. Any other value, for example "12,40,", goes to the
     * presenter unchanged. The empty layout is never hidden here; showProgress and showLoading do
     * that.
     */
    public final void loadDownloads(){
        String downloadIdsString = ((SharedPreferences) AppSettingsCallback.getInstance(requireActivity()).prefs).getString("download_list", null);
        if(downloadIdsString != null) {
            if (downloadIdsString.equals(",")) {
                binding.emptyLayout.setVisibility(View.VISIBLE);
            } else if (downloadIdsString.isEmpty()) {
                binding.emptyLayout.setVisibility(View.VISIBLE);
            } else if (downloadIdsString.equals("null")) {
                binding.emptyLayout.setVisibility(View.VISIBLE);
            } else {
                listPresenter.loadBooks(downloadIdsString);
            }
        }else{
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Reloads from preferences every time onResume runs, so the list reflects downloads added since the
     * last load.
     */
    @Override
    public final void onResume() {
        super.onResume();
        loadDownloads();
    }

    /**
     * Releases settingsHelper whenever the fragment stops; the next onResume still calls
     * loadDownloads and the presenter with the same helper field.
     */
    @Override
    public final void onStop() {
        super.onStop();
        settingsHelper.release();
    }

    /**
     * Hides the empty, loading and error views together, so only the recycler view can remain
     * visible.
     */
    @Override
    public final void showLoading() {
        binding.emptyLayout.setVisibility(View.GONE);
        ((NestedScrollView) binding.loadingLayout.content).setVisibility(View.GONE);
        ((RelativeLayout) binding.networkError.root).setVisibility(View.GONE);
    }

    /**
     * Looks up the four child views in order and updates missingId before each lookup, so the
     * exception names the first absent view. For example, if layEmpty exists but loadingLayout
     * does not, the message names loadingLayout. Only when all four are found does it build
     * binding, set the action bar title, create settingsHelper and listPresenter, and wire the
     * retry button.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.screen_save_pdf, viewGroup, false);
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
                        // These fields are assigned here, before onResume calls loadDownloads,
                        // which needs binding and listPresenter to be set.
                        this.binding = new ListScreenBinding((RelativeLayout) inflate, linearLayout, loadingBinding, errorBinding, recyclerView);
                        MainActivity mainActivity = (MainActivity) requireActivity();
                        mainActivity.getSupportActionBar().setTitle(getString(R.string.downloads));
                        this.settingsHelper = new ApiClient(getContext(), 1);
                        this.listPresenter = new BookListPresenter(this);

                        ((Button) this.binding.networkError.retryButton).setOnClickListener(new ViewClickListener(this, 3));
                        return this.binding.root;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that view's id, and
        // getResourceName turns it into a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Clears the menu before inflating, so repeated calls do not add a second search item.
     * SearchableInfo comes from the host activity's component.
     */
    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {

        menu.clear();
        menuInflater.inflate(R.menu.search_menu, menu);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchMenuItem = menu.findItem(R.id.search);
        searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchView.setOnQueryTextListener(new MultiCallback(this, 0));

    }

    /**
     * Does nothing once getContext() returns null. Non-premium users see the premium request instead of the
     * network error.
     */
    @Override
    public final void showError() {
        Context context = getContext();
        if (context != null) {
            String message;
            if (!settingsHelper.isPremium()) {
                message = getString(R.string.request_premium_feature);
            } else {
                message = getString(R.string.error_network);
            }
            ((TextView) binding.networkError.messageText).setText(message);
            ((RelativeLayout) binding.networkError.root).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a new vertical layout manager, item animator and adapter on every call instead of
     * updating the old adapter, so a reload replaces the whole list. An empty list shows the empty
     * layout; a non-empty one leaves that layout as it was, relying on showProgress or showLoading
     * to have hidden it.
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
     * Shows only the loading view and hides the empty and error views.
     */
    @Override
    public final void showProgress() {
        binding.emptyLayout.setVisibility(View.GONE);
        ((NestedScrollView) binding.loadingLayout.content).setVisibility(View.VISIBLE);
        ((RelativeLayout) binding.networkError.root).setVisibility(View.GONE);
    }
}
