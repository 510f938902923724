package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentManager;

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

    public ChainedClickListener(Object first, int i, Object second) {
        this.mode = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.second;
        Object obj2 = this.first;
        switch (mode) {
            // first must be a MainActivity and second a Dialog.
            case 0: {
                FragmentManager manager = MainActivity.fragmentManager;
                MainActivity mainActivity = (MainActivity) obj2;
                mainActivity.getClass();
                ((Dialog) obj).dismiss();
                mainActivity.finish();
                return;
            }
            // first must be an ActionNotice and second the original listener, which runs before
            // the notice is dismissed.
            default: {
                BottomNotice notice = (ActionNotice) obj2;
                notice.getClass();
                ((View.OnClickListener) obj).onClick(view);
                notice.dispatchDismiss(1);
                return;
            }
        }
    }
}
