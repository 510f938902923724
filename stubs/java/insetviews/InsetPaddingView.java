// Stand-in for a Material inset-padding view: pads itself by the recorded insets.
package insetviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class InsetPaddingView extends FrameLayout {
    public int insetBottom;
    public int insetLeft;
    public int insetRight;

    public InsetPaddingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updatePadding() {
        setPadding(insetLeft, getPaddingTop(), insetRight, insetBottom);
    }
}
