// Stand-in for Material NavigationView: shows the drawer_menu items as TextViews; a tap goes through CallbackAdapter kind 7.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import galranex.CallbackAdapter;
import materialviews.MenuPresenter;
import materialviews.ScrimLayout;
import navigation.NavigationItemListener;

/**
 * Fills its menu from the resource named drawer_menu rather than a menu attribute, and shows each
 * visible item as a padded TextView; submenu titles get no tap handler, and their items follow in
 * the same flat list.
 */
public class NavigationView extends ScrimLayout {
    public NavigationItemListener l;
    public final MenuPresenter k = new MenuPresenter();
    private final Menu menu;

    public interface OnNavigationItemSelectedListener extends NavigationItemListener {
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PopupMenu(context, this).getMenu();
        int menuId = getResources().getIdentifier("drawer_menu", "menu", context.getPackageName());
        if (menuId != 0) {
            new MenuInflater(context).inflate(menuId, menu);
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        k.headerLayout = new LinearLayout(context);
        LinearLayout items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        k.menuView = items;
        addItems(menu, items);
        root.addView(k.headerLayout);
        root.addView(items);
        addView(root);
    }

    private void addItems(Menu from, LinearLayout items) {
        for (int i = 0; i < from.size(); i++) {
            final MenuItem item = from.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            TextView view = new TextView(getContext());
            view.setText(item.getTitle());
            view.setPadding(48, 32, 48, 32);
            items.addView(view);
            if (item.hasSubMenu()) {
                addItems(item.getSubMenu(), items);
                continue;
            }
            view.setId(item.getItemId());
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is reached only through CallbackAdapter kind 7, and the item is
                    // checked only when that returns true.
                    if (new CallbackAdapter(NavigationView.this, 7).onMenuItemSelected(null, item)) {
                        setCheckedItem(item.getItemId());
                    }
                }
            });
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        l = listener;
    }

    public Menu getMenu() {
        return menu;
    }

    /** Checks the item and marks its view selected. */
    public void setCheckedItem(int id) {
        MenuItem item = menu.findItem(id);
        if (item != null) {
            item.setCheckable(true).setChecked(true);
        }
        ViewGroup items = (ViewGroup) k.menuView;
        for (int i = 0; i < items.getChildCount(); i++) {
            items.getChildAt(i).setSelected(items.getChildAt(i).getId() == id);
        }
    }
}
