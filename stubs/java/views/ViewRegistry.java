// Stand-in for AndroidX ViewCompat's static view map.
package views;

import java.util.WeakHashMap;

public class ViewRegistry {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
