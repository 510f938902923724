package bindings;

import android.view.View;

// Empty state of the categories grid: the same panel as the recent books grid's.
public final class CategoryEmptyBinding extends RecentEmptyBinding {
    public CategoryEmptyBinding(View root) {
        super(root);
    }
}
