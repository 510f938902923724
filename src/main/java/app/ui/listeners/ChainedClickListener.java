/*
 * Runs one of two click actions chosen by mode, with first and second cast to the types that mode
 * expects. One action closes a dialog and finishes MainActivity; the other runs a wrapped listener
 * and then dismisses an ActionNotice.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.landato.ebook.activities.MainActivity;

import notices.ActionNotice;
import notices.BottomNotice;

/**
 * Listener composto:
 *  modo 0       -> fecha o dialog e encerra a MainActivity
 *  demais modos -> executa o clique original e depois dispensa o aviso
 */
public final class ChainedClickListener implements View.OnClickListener {

    public final Object first;
    public final int mode;
    public final Object second;

    public ChainedClickListener(Object first, int mode, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                MainActivity mainActivity = (MainActivity) first;
                ((Dialog) second).dismiss();
                // The dialog is closed before the activity that owns it is finished.
                mainActivity.finish();
                return;
            }
            default: {
                BottomNotice notice = (ActionNotice) first;
                ((View.OnClickListener) second).onClick(view);
                // Runs only after the wrapped listener returns; if that listener throws, the
                // notice stays.
                notice.dispatchDismiss(1);
                return;
            }
        }
    }
}
