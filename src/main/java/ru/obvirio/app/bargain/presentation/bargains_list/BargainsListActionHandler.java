/*
 * Runs one of four actions on a shared BargainsListViewmodel when called with no arguments.
 * Variant 0 goes back, and 1 opens the catalog for a buyer or the publications screen for a
 * seller. Variant 2 selects tab 0, and any other value selects tab 1.
 */
package ru.obvirio.app.bargain.presentation.bargains_list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.obvirio.app.bargain.domain.Destination;
import ru.obvirio.app.bargain.domain.Navigator;

public final class BargainsListActionHandler implements Function0 {

    // selects which action invoke performs
    public final int variant;
    public final BargainsListViewmodel viewModel;

    public BargainsListActionHandler(BargainsListViewmodel bargainsListViewmodel, int variant) {
        this.variant = variant;
        this.viewModel = bargainsListViewmodel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.navigator.goBack();
                return Unit.INSTANCE;
            case 1:
                boolean isBuyer = this.viewModel.isBuyer;
                Navigator navigator = this.viewModel.navigator;
                // The role is read when invoke runs, not when the handler is built, so the same
                // button can lead to a different screen if isBuyer changes in between.
                if (isBuyer) {
                    navigator.navigate(Destination.Catalog.INSTANCE);
                } else {
                    navigator.navigate(Destination.Publications.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2:
                this.viewModel.onTabSelected(0);
                return Unit.INSTANCE;
            default:
                this.viewModel.onTabSelected(1);
                return Unit.INSTANCE;
        }
    }
}
