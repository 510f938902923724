// Stand-in for AppCompat CascadingMenuPopup.CascadingMenuInfo: only the field the app reads.
package menu;

public class PopupInfo {
    public MenuModel menu;
}
