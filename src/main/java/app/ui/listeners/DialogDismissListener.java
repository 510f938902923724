/*
 * Dismisses the held Dialog on click; the stored mode selects a case, but mode 0 and every other
 * value both call dismiss on the same dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Fecha o Dialog ao clicar.
 */
public final class DialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int mode;

    public DialogDismissListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
