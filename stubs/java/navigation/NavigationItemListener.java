// Stand-in for Material NavigationView's item listener type; the routing lives in galranex.CallbackAdapter kind 7.
package navigation;

public interface NavigationItemListener {
}
