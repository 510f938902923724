/*
 * Shows the categories grid. onCreateView inflates the shared grid layout, sets the title and
 * sends the "categories" request. The request's callback receives this fragment inside a
 * CallbackHolder. updateEmptyState reveals the empty view under layEmpty.
 */
package app.ui;

import api.ApiClient;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import bindings.CategoryEmptyBinding;
import bindings.GridScreenBinding;

import com.landato.ebook.R;
import com.landato.ebook.activities.MainActivity;
import com.landato.ebook.utils.ListResponseCallback;

import holder.CallbackHolder;

// Grid of the categories; ListResponseCallback kind 0 fills it, a tap opens the category's books.
public class CategoryFragment extends Fragment {
    public GridScreenBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.fragment_grid, viewGroup, false);
        // updateEmptyState casts emptyState back to CategoryEmptyBinding, so the binding built
        // here must have that type.
        binding = new GridScreenBinding(root, new CategoryEmptyBinding(root.findViewById(R.id.layEmpty)));
        ((MainActivity) requireActivity()).getSupportActionBar().setTitle(getString(R.string.lists_title_categories));
        CallbackHolder holder = new CallbackHolder();
        // The callback reaches this screen only through the holder's categoryFragment field.
        holder.categoryFragment = this;
        ApiClient.getApiService().getCategories("categories", "landato").enqueue(new ListResponseCallback(holder, 0));
        return root;
    }

    public final void updateEmptyState() {
        ((CategoryEmptyBinding) binding.emptyState).root.setVisibility(View.VISIBLE);
    }
}
