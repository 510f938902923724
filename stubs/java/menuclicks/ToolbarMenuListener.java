// Stand-in for AppCompat Toolbar's internal ActionMenuView click listener: only its toolbar field.
package menuclicks;

import androidx.appcompat.widget.Toolbar;
import widget.MenuItemClickListener;

public class ToolbarMenuListener implements MenuItemClickListener {
    public final Toolbar toolbar;

    public ToolbarMenuListener(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
