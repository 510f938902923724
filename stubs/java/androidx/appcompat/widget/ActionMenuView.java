// Stand-in for AndroidX ActionMenuView: only the internal fields the app's merged menu code reads.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;
import menu.MenuCallback;
import widget.ActionMenuController;
import widget.MenuItemClickListener;

public class ActionMenuView extends LinearLayout {
    public ActionMenuController v;
    public MenuCallback x;
    public MenuItemClickListener C;

    public ActionMenuView(Context context) {
        super(context);
    }
}
