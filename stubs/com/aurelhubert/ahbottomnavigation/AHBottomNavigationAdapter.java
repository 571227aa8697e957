// Stand-in for AHBottomNavigation's AHBottomNavigationAdapter (the served 2.2.0 needs the pre-AndroidX
// support library): reads a menu resource's items and puts them as tabs into an AHBottomNavigation.
package com.aurelhubert.ahbottomnavigation;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public class AHBottomNavigationAdapter {

    private final Menu menu;

    public AHBottomNavigationAdapter(Activity activity, int menuRes) {
        // A popup menu is only a holder for the inflated items here; it is never shown.
        menu = new PopupMenu(activity, new View(activity)).getMenu();
        activity.getMenuInflater().inflate(menuRes, menu);
    }

    public void setupWithBottomNavigation(AHBottomNavigation bottomNavigation) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            bottomNavigation.addItem(item.getTitle(), item.getIcon());
        }
    }
}
