// Stand-in for AppCompat's ListPopupWindow state that the touch interceptor reads.
package popup;

import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

public class DropDownPopup {
    public PopupWindow popupWindow;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable resizeRunnable;
}
