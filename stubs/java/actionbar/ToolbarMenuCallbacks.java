// Stand-in for AppCompat ToolbarActionBar's menu callbacks: the fields the app reads.
package actionbar;

import android.view.Window;
import widget.ToolbarWrapper;

public class ToolbarMenuCallbacks {
    public ToolbarWrapper toolbarWrapper;
    public Window.Callback windowCallback;
}
