// Stand-in for BottomBar's OnTabSelectListener.
package navigation;

public interface NavigationSelectListener {
    void onMenuSelected(int id);
}
