// Stand-in for AppCompat SearchView.OnQueryTextListener (the shape galranex.CallbackAdapter implements).
package widget;

public interface WidgetCallback {
    void onSearch(String query);

    void clearFocus();
}
