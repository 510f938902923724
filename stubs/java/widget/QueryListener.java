// Stand-in for AppCompat SearchView.OnQueryTextListener (one of two shapes the app uses).
package widget;

public interface QueryListener {
    void onQueryChange(String query);

    void onQuerySubmit();
}
