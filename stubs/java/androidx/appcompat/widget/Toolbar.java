// Stand-in for AndroidX Toolbar: the framework Toolbar plus the internal fields the app's merged menu code reads.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import menu.MenuCallback;
import menuhost.MenuHostHelper;
import widget.ToolbarCallback;

public class Toolbar extends android.widget.Toolbar {
    public MenuCallback Q;
    public ActionMenuView b;
    public final MenuHostHelper I_3 = new MenuHostHelper();
    public ToolbarCallback K_2;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
