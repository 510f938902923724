// Stand-in for AndroidX BackStackRecord: replace + optional back stack, committed at once.
package androidx.fragment.app;

public class BackStackRecord {
    private final FragmentManager manager;
    private Fragment fragment;
    private boolean addToBackStack;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /** Prepares the transaction; nothing to do here. */
    public void j() {
    }

    /** Replaces what the container shows. */
    public void replace(Fragment fragment) {
        this.fragment = fragment;
    }

    public void addToBackStack() {
        addToBackStack = true;
    }

    /** Runs at once. */
    public int commitInternal(boolean allowStateLoss) {
        manager.replace(fragment, addToBackStack);
        return 0;
    }
}
