// Stand-in for AndroidX BackStackRecord (obfuscated core): replace + optional back stack, committed at once.
package androidx.fragment.app;

public class a_2 {
    private final K manager;
    private o_2 fragment;
    private boolean addToBackStack;

    public a_2(K manager) {
        this.manager = manager;
    }

    /** Prepares the transaction; nothing to do here. */
    public void j() {
    }

    /** replace(container, fragment). */
    public void i(o_2 fragment) {
        this.fragment = fragment;
    }

    /** addToBackStack. */
    public void c() {
        addToBackStack = true;
    }

    /** commit; runs immediately. */
    public int e(boolean allowStateLoss) {
        manager.replace(fragment, addToBackStack);
        return 0;
    }
}
