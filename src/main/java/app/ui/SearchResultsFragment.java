/*
 * Lists books from one of three sources, chosen by the fragment arguments. onCreateView builds the
 * binding, wires the retry button to load through ViewClickListener kind 2, sets the title and
 * calls load. load shows the loading view, hides the error view and sends one request. Its
 * callback gets this fragment as a ListScreen, whose hideLoading, showResults and showError update
 * the screen. Query text goes to CallbackAdapter kind 9.
 */
package app.ui;

import api.ApiClient;
import api.ApiService;

import galranex.CallbackAdapter;

import layouts.ProgressBinding;

import pdf.PdfSource;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landato.ebook.R;
import com.landato.ebook.activities.MainActivity;
import com.landato.ebook.utils.AppDataCallback;
import com.landato.ebook.utils.ListResponseCallback;

import adapters.BookListAdapter;
import bindings.ListScreenBinding;
import holder.CallbackHolder;
import screens.ListScreen;

import java.util.List;

/**
 * Book list: a category's books ("cat_id", "title"), a notification's ("notification") or all
 * books; the search box filters it.
 */
public class SearchResultsFragment extends Fragment implements ListScreen {
    public SearchView searchView;
    public BookListAdapter adapter;
    public ListScreenBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The layout's root must be a RelativeLayout, because it is cast to one for the binding.
        View root = layoutInflater.inflate(R.layout.screen_save_pdf, viewGroup, false);
        binding = new ListScreenBinding((RelativeLayout) root, (LinearLayout) root.findViewById(R.id.layEmpty),
                new PdfSource(root.findViewById(R.id.loadingLayout), 28), ProgressBinding.bind(root.findViewById(R.id.network_error)),
                (RecyclerView) root.findViewById(R.id.recyclerView));
        ((Button) binding.networkError.retryButton).setOnClickListener(new ViewClickListener(this, 2));
        Bundle args = getArguments();
        // When there are no arguments or no title, the title falls back to lists_title_books.
        String title = args != null ? args.getString("title") : null;
        ((MainActivity) requireActivity()).getSupportActionBar().setTitle(title != null ? title : getString(R.string.lists_title_books));
        // load runs on every view creation, so recreating the view repeats the request.
        load();
        return root;
    }

    /**
     * load is also the retry target. It resets the screen to loading before each request, so a
     * retry after a failure hides the error view again.
     */
    public final void load() {
        ((View) binding.loadingLayout.content).setVisibility(View.VISIBLE);
        ((RelativeLayout) binding.networkError.root).setVisibility(View.GONE);
        CallbackHolder holder = new CallbackHolder();
        holder.listScreen = this;
        ApiService api = ApiClient.getApiService();
        Bundle args = getArguments();
        // cat_id wins over notification, and with neither, or with no arguments, all books load.
        // For example, arguments holding cat_id 5 and a notification string still request
        // category_books for 5.
        if (args != null && args.containsKey("cat_id")) {
            // Category books go to ListResponseCallback kind 1, while the other two sources use
            // AppDataCallback.
            api.getCategoryBooks("category_books", "landato", args.getInt("cat_id")).enqueue(new ListResponseCallback(holder, 1));
        } else if (args != null && args.getString("notification") != null) {
            api.getNotificationBooks("notification_books", "landato", args.getString("notification")).enqueue(new AppDataCallback(holder, 2));
        } else {
            api.getBooks("books", "landato").enqueue(new AppDataCallback(holder, 1));
        }
    }

    @Override
    public final void hideLoading() {
        ((View) binding.loadingLayout.content).setVisibility(View.GONE);
    }

    @Override
    public final void showResults(List books) {
        // Each call builds a new layout manager and adapter, which replace any list shown before.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new BookListAdapter(getActivity(), books);
        binding.recyclerView.setAdapter(adapter);
        // An empty result shows the empty view, and a non-empty one hides it again.
        binding.emptyLayout.setVisibility(books.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void showError() {
        ((TextView) binding.networkError.messageText).setText(R.string.error_network);
        ((RelativeLayout) binding.networkError.root).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Clearing first leaves only search_menu's items in the menu.
        menu.clear();
        menuInflater.inflate(R.menu.search_menu, menu);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        // The searchable info comes from the host activity's component, so that activity's search
        // configuration drives the box.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        searchView.setOnQueryTextListener(new CallbackAdapter(this, 9));
    }
}
