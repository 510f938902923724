// Stand-in for AndroidX FragmentManager (obfuscated core): one shown fragment plus a back stack, run synchronously.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;

public class K {
    final t_2 activity;
    final ArrayList<o_2> backStack = new ArrayList<>();
    o_2 shown;
    boolean resumed;

    public K(t_2 activity) {
        this.activity = activity;
    }

    public int getBackStackEntryCount() {
        return backStack.size();
    }

    public void popBackStack() {
        if (backStack.isEmpty()) {
            return;
        }
        o_2 previous = backStack.remove(backStack.size() - 1);
        if (shown != null) {
            remove(shown, false);
        }
        show(previous);
    }

    /** Rebuilds the options menu, so the shown fragment's z(menu, inflater) runs again. */
    public void s() {
        activity.invalidateOptionsMenu();
    }

    void replace(o_2 fragment, boolean addToBackStack) {
        if (shown != null) {
            if (addToBackStack) {
                backStack.add(shown);
            }
            remove(shown, addToBackStack);
        }
        show(fragment);
    }

    private ViewGroup container() {
        int id = activity.getResources().getIdentifier("fragment_container", "id", activity.getPackageName());
        View container = activity.findViewById(id);
        if (!(container instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id fragment_container");
        }
        return (ViewGroup) container;
    }

    private void show(o_2 fragment) {
        shown = fragment;
        fragment.host = (FragmentActivity) activity;
        ViewGroup container = container();
        fragment.view = fragment.A(activity.getLayoutInflater(), container);
        if (fragment.view != null) {
            container.addView(fragment.view);
        }
        if (resumed) {
            fragment.resumed = true;
            fragment.G();
        }
        s();
    }

    private void remove(o_2 fragment, boolean keepAttached) {
        if (fragment.resumed) {
            fragment.resumed = false;
            fragment.I();
        }
        if (fragment.view != null && fragment.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
        }
        fragment.view = null;
        if (!keepAttached) {
            fragment.host = null;
        }
        if (shown == fragment) {
            shown = null;
        }
    }

    void dispatchResume() {
        resumed = true;
        if (shown != null) {
            shown.resumed = true;
            shown.G();
        }
    }

    void dispatchStop() {
        resumed = false;
        if (shown != null && shown.resumed) {
            shown.resumed = false;
            shown.I();
        }
    }
}
