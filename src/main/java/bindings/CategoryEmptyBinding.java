package bindings;

import android.view.View;

// Empty state of the categories grid.
public final class CategoryEmptyBinding {
    public final View root;

    public CategoryEmptyBinding(View root) {
        this.root = root;
    }
}
