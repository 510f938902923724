// Stand-in for AppCompat MenuBuilder: only the members the app's merged menu code calls.
package menu;

import android.view.Menu;

public abstract class MenuModel implements Menu {
    public MenuModel getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        close();
    }
}
