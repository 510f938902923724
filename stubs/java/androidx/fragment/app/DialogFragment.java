// Stand-in for AndroidX DialogFragment: only the members this app calls.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {
    public Dialog h0;

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (dialog == h0) {
            h0 = null;
        }
    }
}
