// Stand-in for AndroidX MenuHostHelper: the provider list and the item-selected check.
package menuhost;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
    public final CopyOnWriteArrayList<MenuItemProvider> providers = new CopyOnWriteArrayList<>();

    /** True when a provider consumed the selection; these providers never do. */
    public boolean a() {
        return false;
    }
}
