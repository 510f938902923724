// Stand-in for Material NavigationMenuPresenter: the header and menu containers of a NavigationView.
package materialviews;

import android.view.View;
import android.view.ViewGroup;

public class MenuPresenter {
    public ViewGroup headerLayout;
    public View menuView;
    public int topInset;
    public boolean applyTopInset = true;
}
