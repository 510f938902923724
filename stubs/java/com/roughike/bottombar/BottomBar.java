// Stand-in for roughike BottomBar: one TextView tab per bottombar_tabs menu item; taps report select/reselect.
package com.roughike.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import navigation.NavigationSelectListener;

/**
 * Builds tabs from the menu resource named bottombar_tabs instead of a tab XML attribute, with one
 * plain TextView per item and the first tab selected.
 */
public class BottomBar extends LinearLayout implements View.OnClickListener {
    private NavigationSelectListener selectListener;
    private OnTabReselectListener reselectListener;
    private int currentTabId = View.NO_ID;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        Menu tabs = new PopupMenu(context, this).getMenu();
        int menuId = getResources().getIdentifier("bottombar_tabs", "menu", context.getPackageName());
        if (menuId != 0) {
            new MenuInflater(context).inflate(menuId, tabs);
        }
        for (int i = 0; i < tabs.size(); i++) {
            MenuItem item = tabs.getItem(i);
            TextView tab = new TextView(context);
            tab.setId(item.getItemId());
            tab.setText(item.getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(this);
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (getChildCount() > 0) {
            currentTabId = getChildAt(0).getId();
            getChildAt(0).setSelected(true);
        }
    }

    /** Like the real BottomBar, the listener hears the current tab at once. */
    public void setOnTabSelectListener(NavigationSelectListener listener) {
        selectListener = listener;
        if (listener != null && currentTabId != View.NO_ID) {
            listener.onMenuSelected(currentTabId);
        }
    }

    public void setOnTabReselectListener(OnTabReselectListener listener) {
        reselectListener = listener;
    }

    public void selectTabWithId(int tabId) {
        if (tabId == currentTabId) {
            if (reselectListener != null) {
                reselectListener.onTabReSelected(tabId);
            }
            return;
        }
        currentTabId = tabId;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(getChildAt(i).getId() == tabId);
        }
        if (selectListener != null) {
            selectListener.onMenuSelected(tabId);
        }
    }

    @Override
    public void onClick(View tab) {
        selectTabWithId(tab.getId());
    }
}
