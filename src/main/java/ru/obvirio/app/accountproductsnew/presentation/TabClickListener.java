/*
 * Click handler for one of two tabs. It moves the delegate's selection to that tab, then reports
 * the tab number to the onSelected updater, in that order.
 */
package ru.obvirio.app.accountproductsnew.presentation;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {
    public final int index;
    public final ProductListUpdater onSelected;
    public final AccountProductsNewTabDelegate delegate;

    public TabClickListener(AccountProductsNewTabDelegate delegate, ProductListUpdater onSelected, int index) {
        this.index = index;
        this.delegate = delegate;
        this.onSelected = onSelected;
    }

    @Override
    public void onClick(View v) {
        // Only 0 selects the first tab. Any other index, for example 1 or 5, selects tab 1 and
        // reports 1, so indexes above 1 behave like the second tab.
        switch (index) {
            case 0:
                delegate.selectTab(0);
                this.onSelected.invoke(Integer.valueOf(0));
                return;
            default:
                delegate.selectTab(1);
                this.onSelected.invoke(Integer.valueOf(1));
                return;
        }
    }
}
