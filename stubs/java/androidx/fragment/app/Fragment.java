// Stand-in for AndroidX Fragment: the public name of o_2.
package androidx.fragment.app;

public class Fragment extends o_2 {
}
