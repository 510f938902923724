// Stand-in for AndroidX ViewBindings: only findChildViewById.
package viewlookup;

import android.view.View;
import android.view.ViewGroup;

public class ViewLookup {
    /** Searches the children of root (not root itself); null when absent. */
    public static View findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
