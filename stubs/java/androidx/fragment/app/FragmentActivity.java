// Stand-in for AndroidX FragmentActivity: the public name of t_2.
package androidx.fragment.app;

public class FragmentActivity extends t_2 {
}
