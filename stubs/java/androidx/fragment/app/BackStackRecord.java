// Stand-in for AndroidX BackStackRecord: the public name of a_2.
package androidx.fragment.app;

public class BackStackRecord extends a_2 {
    public BackStackRecord(K manager) {
        super(manager);
    }
}
