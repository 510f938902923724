// Stand-in for Material CollapsingToolbarLayout: a FrameLayout keeping its title settings; min height = its toolbar.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.Toolbar;

/**
 * Stores title and scrim settings without drawing them; it only matches its minimum height to a
 * Toolbar child's height.
 */
public class CollapsingToolbarLayout extends FrameLayout {
    boolean titleEnabled = true;
    int contentScrimColor;
    int collapsedTitleTextColor;
    int expandedTitleColor;

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitleEnabled(boolean enabled) {
        titleEnabled = enabled;
    }

    public void setContentScrimColor(int color) {
        contentScrimColor = color;
    }

    public void setCollapsedTitleTextColor(int color) {
        collapsedTitleTextColor = color;
    }

    public void setExpandedTitleColor(int color) {
        expandedTitleColor = color;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof Toolbar && getMinimumHeight() != getChildAt(i).getHeight()) {
                setMinimumHeight(getChildAt(i).getHeight());
            }
        }
    }
}
