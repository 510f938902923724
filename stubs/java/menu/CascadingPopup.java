// Stand-in for AppCompat CascadingMenuPopup: only the fields the app's hover callback reads.
package menu;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

public class CascadingPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<PopupInfo> showingMenus = new ArrayList<>();
}
