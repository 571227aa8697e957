/*
 * Opens one of five static information pages through the held FragmentManager, with kind choosing
 * the page. Kind 0 shows how it works, 1 commission, 2 quality control, 3 delivery and refund, and
 * any other value the safe deal page.
 */
package ru.obvirio.app.accountmenu.presentation;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import ru.obvirio.app.staticpages.CommissionFragment;
import ru.obvirio.app.staticpages.DeliveryAndRefundFragment;
import ru.obvirio.app.staticpages.HowItWorksFragment;
import ru.obvirio.app.staticpages.QualityControlFragment;
import ru.obvirio.app.staticpages.SafeDealFragment;

public final class StaticPageClickListener implements View.OnClickListener {
    // Selects which static page this listener opens.
    public final int kind;
    /**
     * The manager is captured at construction and reused on every click for as long as the
     * listener lives.
     */
    public final FragmentManager fragmentManager;

    public StaticPageClickListener(FragmentManager fragmentManager, int i) {
        this.kind = i;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FragmentManager manager = this.fragmentManager;
                // Each page class exposes a Companion.show that takes the manager, and how the
                // page is added is left to that method.
                HowItWorksFragment.Companion.show(manager);
                return;
            case 1:
                FragmentManager manager2 = this.fragmentManager;
                CommissionFragment.Companion.show(manager2);
                return;
            case 2:
                FragmentManager manager3 = this.fragmentManager;
                QualityControlFragment.Companion.show(manager3);
                return;
            case 3:
                FragmentManager manager4 = this.fragmentManager;
                DeliveryAndRefundFragment.Companion.show(manager4);
                return;
            // Any kind outside 0 to 3, negative values included, lands here, so an unexpected kind
            // still opens a page; for example, kind 7 shows SafeDealFragment.
            default:
                FragmentManager manager5 = this.fragmentManager;
                SafeDealFragment.Companion.show(manager5);
                return;
        }
    }
}
