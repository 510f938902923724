// Stand-in for AndroidX FragmentManager's menu provider (obfuscated): only the members this app calls.
package androidx.fragment.app;

import menuhost.MenuItemProvider;

public class D_2 implements MenuItemProvider {
    public final FragmentManager a;

    public D_2(FragmentManager manager) {
        this.a = manager;
    }
}
