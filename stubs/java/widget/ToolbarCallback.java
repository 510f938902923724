// Stand-in for AppCompat Toolbar's action-bar callback type (marker; the app casts it).
package widget;

public interface ToolbarCallback {
}
