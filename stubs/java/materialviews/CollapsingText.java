// Stand-in for Material CollapsingTextHelper: only the members the app's font callback calls.
package materialviews;

import android.graphics.Typeface;
import android.widget.TextView;

public class CollapsingText {
    public final TextView view;
    private Typeface typeface;

    public CollapsingText(TextView view) {
        this.view = view;
    }

    /** Returns true when the typeface changed. */
    public boolean applyTypeface(Typeface newTypeface) {
        if (newTypeface == typeface) {
            return false;
        }
        typeface = newTypeface;
        return true;
    }

    public void recalculate(boolean force) {
        view.setTypeface(typeface);
        view.requestLayout();
    }
}
