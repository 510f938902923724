// Stand-in for AppCompat ToolbarActionBar's toolbar callback: only its actionBar field.
package actionbar;

import widget.ToolbarCallback;

public class ToolbarActionBarCallback implements ToolbarCallback {
    public final ToolbarActionBar actionBar;

    public ToolbarActionBarCallback(ToolbarActionBar actionBar) {
        this.actionBar = actionBar;
    }
}
