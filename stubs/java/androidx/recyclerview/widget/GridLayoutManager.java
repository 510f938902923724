// Stand-in for AndroidX GridLayoutManager: items are listed in one line (span count kept only).
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    final int spanCount;

    public GridLayoutManager() {
        this(2, 1);
    }

    public GridLayoutManager(int spanCount, int orientation) {
        super(orientation);
        this.spanCount = spanCount;
    }
}
