/*
 * Receives a product id and starts a coroutine in the view model's viewModelScope that removes the
 * product from the wish list (variant 0) or adds it (any other value). invoke returns Unit at
 * once, without waiting for that work.
 */
package ru.obvirio.app.bargain.presentation.bargains_list;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WishListToggleHandler implements Function1 {

    // 0 removes the product from the wish list, otherwise adds it
    public final int variant;
    public final BargainsListViewmodel viewModel;

    public WishListToggleHandler(BargainsListViewmodel bargainsListViewmodel, int variant) {
        this.variant = variant;
        this.viewModel = bargainsListViewmodel;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.variant) {
            case 0:
                // The input must be a Number and is widened to long, so an Integer id 42 becomes
                // 42L; coroutines in viewModelScope are cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BargainsListViewmodel$removeFromWishList$1(this.viewModel, ((Number) input).longValue(), null));
                break;
            default:
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BargainsListViewmodel$addToWishList$1(this.viewModel, ((Number) input).longValue(), null));
                break;
        }
        return Unit.INSTANCE;
    }
}
