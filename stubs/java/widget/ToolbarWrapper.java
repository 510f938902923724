// Stand-in for AppCompat ToolbarWidgetWrapper: only the toolbar field.
package widget;

import androidx.appcompat.widget.Toolbar;

public class ToolbarWrapper {
    public Toolbar toolbar;
}
