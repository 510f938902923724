// Stand-in for Material AppBarLayout.OnOffsetChangedListener.
package appbar;

public interface OffsetListener {
    void onOffsetChanged(int verticalOffset);
}
