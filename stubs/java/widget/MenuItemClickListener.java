// Stand-in for AppCompat ActionMenuView.OnMenuItemClickListener (marker; the app reads its implementer's fields).
package widget;

public interface MenuItemClickListener {
}
