// Stand-in for Material ScrimInsetsFrameLayout: the fields the app's merged insets code reads.
package materialviews;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ScrimLayout extends FrameLayout {
    public Rect insets;
    public Drawable insetForeground;

    public ScrimLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
