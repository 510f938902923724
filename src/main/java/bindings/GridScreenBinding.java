/*
 * Looks up the loading panel and the recycler by id under root, while the screen's own empty-state
 * binding is handed in and kept as Object for callers to cast.
 */
package bindings;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.landato.ebook.R;

import layouts.ProgressLayout;

// Binding of fragment_grid (recent books, categories); emptyState is the screen's own empty binding.
public final class GridScreenBinding {
    public final View root;
    public final ProgressLayout loadingLayout;
    public final Object emptyState;
    public final RecyclerView recyclerView;

    public GridScreenBinding(View root, Object emptyState) {
        this.root = root;
        // A missing id yields null, which ProgressLayout simply stores; a view of another type
        // fails this cast.
        this.loadingLayout = new ProgressLayout((RelativeLayout) root.findViewById(R.id.loadingLayout));
        this.emptyState = emptyState;
        this.recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);
    }
}
