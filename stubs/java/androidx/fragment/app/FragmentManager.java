// Stand-in for AndroidX FragmentManager: one shown fragment plus a back stack, run synchronously.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;

public class FragmentManager {
    final FragmentActivity activity;
    final ArrayList<Fragment> backStack = new ArrayList<>();
    Fragment shown;
    boolean resumed;

    public FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public int getBackStackEntryCount() {
        return backStack.size();
    }

    /**
     * Runs at once, where AndroidX queues the pop to run later.
     */
    public void popBackStack() {
        if (backStack.isEmpty()) {
            return;
        }
        Fragment previous = backStack.remove(backStack.size() - 1);
        if (shown != null) {
            remove(shown, false);
        }
        show(previous);
    }

    /** Rebuilds the options menu, so the shown fragment's onCreateOptionsMenu runs again. */
    public void invalidateMenu() {
        activity.invalidateOptionsMenu();
    }

    /**
     * Stacks the replaced fragment itself rather than a transaction record, and a pop shows that
     * fragment again.
     */
    void replace(Fragment fragment, boolean addToBackStack) {
        if (shown != null) {
            if (addToBackStack) {
                backStack.add(shown);
            }
            remove(shown, addToBackStack);
        }
        show(fragment);
    }

    /**
     * The container is always the view named fragment_container, since transactions here carry no
     * container id.
     */
    private ViewGroup container() {
        int id = activity.getResources().getIdentifier("fragment_container", "id", activity.getPackageName());
        View container = activity.findViewById(id);
        if (!(container instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id fragment_container");
        }
        return (ViewGroup) container;
    }

    private void show(Fragment fragment) {
        shown = fragment;
        fragment.host = activity;
        ViewGroup container = container();
        fragment.view = fragment.onCreateView(activity.getLayoutInflater(), container);
        if (fragment.view != null) {
            container.addView(fragment.view);
        }
        if (resumed) {
            fragment.resumed = true;
            fragment.onResume();
        }
        invalidateMenu();
    }

    private void remove(Fragment fragment, boolean keepAttached) {
        if (fragment.resumed) {
            fragment.resumed = false;
            fragment.onStop();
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
            shown.onResume();
        }
    }

    void dispatchStop() {
        resumed = false;
        if (shown != null && shown.resumed) {
            shown.resumed = false;
            shown.onStop();
        }
    }
}
