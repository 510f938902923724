/*
 * Shows the recent books grid. onCreateView inflates the shared grid layout, sets the title and
 * sends the "recent" request. The callback receives this fragment inside a CallbackHolder.
 * updateEmptyState reveals the empty view under layEmpty.
 */
package app.ui;

import api.ApiClient;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import bindings.GridScreenBinding;
import bindings.RecentEmptyBinding;

import com.landato.ebook.R;
import com.landato.ebook.activities.MainActivity;
import com.landato.ebook.utils.AppDataCallback;

import holder.CallbackHolder;

// Grid of the recent books (the drawer's author route); AppDataCallback kind 0 fills it.
public class RecentBooksFragment extends Fragment {
    public GridScreenBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.fragment_grid, viewGroup, false);
        // updateEmptyState casts emptyState to RecentEmptyBinding, so the binding built here must
        // have that type.
        binding = new GridScreenBinding(root, new RecentEmptyBinding(root.findViewById(R.id.layEmpty)));
        ((MainActivity) requireActivity()).getSupportActionBar().setTitle(getString(R.string.lists_title_recent));
        CallbackHolder holder = new CallbackHolder();
        // The callback finds this screen only through the holder's recentBooksFragment field.
        holder.recentBooksFragment = this;
        ApiClient.getApiService().getRecentBooks("recent", "landato").enqueue(new AppDataCallback(holder, 0));
        return root;
    }

    public final void updateEmptyState() {
        ((RecentEmptyBinding) binding.emptyState).root.setVisibility(View.VISIBLE);
    }
}
