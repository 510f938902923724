package bindings;

import android.view.View;

// Empty state of the recent books grid.
public class RecentEmptyBinding {
    public final View root;

    public RecentEmptyBinding(View root) {
        this.root = root;
    }
}
