/*
 * Turns a click on a bargain into one of three actions, chosen by variant. Variant 0 passes the
 * stored bargain's seller id to a one-argument callback held in receiver, and variant 1 passes its
 * product id. Any other value treats receiver as a BargainsListViewmodel and navigates to the
 * buyer or seller screen for the bargain, according to the view model's isBuyer flag.
 */
package ru.obvirio.app.bargain.presentation.bargains_list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.obvirio.app.bargain.domain.Destination;
import ru.obvirio.app.bargain.domain.entities.BargainLite;

public final class BargainClickHandler implements Function0 {

    // selects which action invoke performs
    public final int variant;
    /**
     * The runtime type of receiver must match variant: a Function1 for 0 and 1, and a
     * BargainsListViewmodel otherwise. A mismatch makes the cast in invoke throw
     * ClassCastException.
     */
    public final Object receiver;
    public final BargainLite bargain;

    public BargainClickHandler(Object receiver, BargainLite bargainLite, int variant) {
        this.variant = variant;
        this.receiver = receiver;
        this.bargain = bargainLite;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ((Function1) this.receiver).invoke(this.bargain.getSeller().getId());
                return unit;
            case 1:
                ((Function1) this.receiver).invoke(this.bargain.getProduct().getId());
                return unit;
            default:
                BargainLite bargainLite = this.bargain;
                BargainsListViewmodel bargainsListViewmodel = (BargainsListViewmodel) this.receiver;
                if (bargainsListViewmodel.isBuyer) {
                    bargainsListViewmodel.navigator.navigate(new Destination.BuyerBargainById(bargainLite.getId()));
                    return unit;
                }
                bargainsListViewmodel.navigator.navigate(new Destination.SellerBargain(bargainLite.getId()));
                return unit;
        }
    }
}
