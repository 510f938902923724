// Stand-in for AppCompat ActionMenuPresenter: only the members the app's merged menu code uses.
package widget;

import menu.MenuModel;
import menu.PresenterCallback;

public class ActionMenuController {
    public MenuModel menu;
    public PresenterCallback callback;
    public int openSubMenuId;
    boolean overflowShowing;

    public boolean isOverflowShowing() {
        return overflowShowing;
    }
}
