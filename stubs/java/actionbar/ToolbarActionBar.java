// Stand-in for AppCompat ToolbarActionBar: only the window callback field.
package actionbar;

import android.view.Window;

public class ToolbarActionBar {
    public Window.Callback windowCallback;
}
