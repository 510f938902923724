// Stand-in for AndroidX FragmentManager: the public name of K.
package androidx.fragment.app;

public class FragmentManager extends K {
    public FragmentManager(t_2 activity) {
        super(activity);
    }
}
