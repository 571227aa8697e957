/*
 * Serves as a dialog dismiss callback for several fragments, told apart by an int variant; each
 * branch only reads that fragment's Companion and returns, so a dismiss causes no visible action.
 */
package ru.obvirio.app.cart.presentation;

import android.content.DialogInterface;

import ru.obvirio.app.order.presentation.OrderFragment;
import ru.obvirio.app.eltebex.presentation.ElteBexFragment;
import ru.obvirio.app.sale.saleconfirm.presentation.SaleConfirmFragment;
import ru.obvirio.app.storypublication.presentation.StoryFrameCreationFragment;

public final class FragmentDismissListener implements DialogInterface.OnDismissListener {
    // Selects which fragment this dismiss listener belongs to.
    public final int variant;

    /**
     * Any int is accepted; values outside 0 to 3 fall to the default branch.
     */
    public FragmentDismissListener(int variant) {
        this.variant = variant;
    }

    /**
     * No branch uses dialogInterface. The mapping is 0 NewCartFragment, 1 OrderFragment, 2
     * ElteBexFragment, 3 SaleConfirmFragment, and any other value
     * StoryFrameCreationFragment.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Reading a Companion static field loads and initializes that fragment class if it has not
        // been initialized yet, which is the only effect a dismiss can have here.
        switch (variant) {
            case 0:
                {
                    NewCartFragment.Companion companion = NewCartFragment.Companion;
                    return;
                }
            case 1:
                {
                    OrderFragment.Companion companion = OrderFragment.Companion;
                    return;
                }
            case 2:
                {
                    ElteBexFragment.Companion companion = ElteBexFragment.Companion;
                    return;
                }
            case 3:
                {
                    SaleConfirmFragment.Companion companion = SaleConfirmFragment.Companion;
                    return;
                }
            default:
                {
                    StoryFrameCreationFragment.Companion companion = StoryFrameCreationFragment.Companion;
                    return;
                }
        }
    }
}
