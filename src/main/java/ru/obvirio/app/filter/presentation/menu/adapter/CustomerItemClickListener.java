/*
 * Sends a click on a customer list item to one of two callbacks that CustomerAdapter exposes. The
 * action code fixed at construction picks the callback.
 */
package ru.obvirio.app.filter.presentation.menu.adapter;

import android.view.View;

public final class CustomerItemClickListener implements View.OnClickListener {
    /**
     * Selector: 0 routes the item to getOnTypeClick(); any other value, negatives included, routes
     * it to getInfoClick().
     */
    public final int action;
    public final CustomerAdapter customerAdapter;
    public final CustomerAdapter.CustomerItem customerItem;

    public CustomerItemClickListener(CustomerAdapter customerAdapter, CustomerAdapter.CustomerItem customerItem, int i) {
        this.action = i;
        this.customerAdapter = customerAdapter;
        this.customerItem = customerItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Both callbacks get the item itself, as the adapter's own row and icon clicks do.
                this.customerAdapter.getOnTypeClick().invoke(this.customerItem);
                return;
            default:
                this.customerAdapter.getInfoClick().invoke(this.customerItem);
                return;
        }
    }
}
