// Stand-in for Material AppBarLayout: a vertical LinearLayout reporting its collapse offset to listeners.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import appbar.OffsetListener;
import java.util.ArrayList;

public class AppBarLayout extends LinearLayout {
    private final ArrayList<OffsetListener> listeners = new ArrayList<>();
    private int offset;

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The new listener hears the current offset at once. */
    public void addOnOffsetChangedListener(OffsetListener listener) {
        listeners.add(listener);
        listener.onOffsetChanged(offset);
    }

    /** Expanded reports offset 0, collapsed reports minus the whole height. */
    public void setExpanded(boolean expanded) {
        offset = expanded ? 0 : -getHeight();
        for (OffsetListener listener : new ArrayList<>(listeners)) {
            listener.onOffsetChanged(offset);
        }
    }
}
