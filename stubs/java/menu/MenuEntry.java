// Stand-in for AppCompat MenuItemImpl: only the field the app's merged menu code reads.
package menu;

public class MenuEntry {
    public int itemId;
}
