// Stand-in for AndroidX Fragment (obfuscated core): only the members this app calls.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

public class o_2 {
    public boolean F;
    FragmentActivity host;
    View view;
    boolean resumed;
    private Bundle arguments;

    /** onCreateView. */
    public View A(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** onResume. */
    public void G() {
    }

    /** onStop. */
    public void I() {
    }

    /** getActivity. */
    public FragmentActivity k() {
        return host;
    }

    /** getContext. */
    public Context m() {
        return host;
    }

    /** requireActivity. */
    public FragmentActivity N() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    /** getString. */
    public String p(int resId) {
        return N().getString(resId);
    }

    /** setArguments. */
    public void Q(Bundle args) {
        arguments = args;
    }

    public Bundle getArguments() {
        return arguments;
    }

    /** onCreateOptionsMenu. */
    public void z(Menu menu, MenuInflater inflater) {
    }
}
