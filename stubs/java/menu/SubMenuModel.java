// Stand-in for AppCompat SubMenuBuilder: only the fields the app's merged menu code reads.
package menu;

public abstract class SubMenuModel extends MenuModel {
    public MenuModel parentMenu;
    public MenuEntry item;

    @Override
    public MenuModel getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
