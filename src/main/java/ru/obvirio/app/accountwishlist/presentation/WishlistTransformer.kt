/*
 * Wraps steps of the wishlist presenter's stream as ObservableTransformers chosen by kind, so that
 * each can be applied with compose. Kinds 1 to 3 flatMap every upstream item into the observable
 * returned by a presenter use case. Kinds 4 and 5 flatMap through EventsToResultFunction. Kind 0
 * and the default use publish, so a selector function gets the shared upstream once.
 */
package ru.obvirio.app.accountwishlist.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import ru.obvirio.app.accountpublication.presentation.ApiResponseMapper
import ru.obvirio.app.core.domain.model.Result

class WishlistTransformer(
        private val presenter: AccountWishlistPresenter,
        private val kind: Int
) : ObservableTransformer<Any, Any> {

    // kind selects which of the presenter's stream transformations is applied
    @Suppress("UNCHECKED_CAST")
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
        return when (kind) {
            // Kind 0 maps the shared upstream through ApiResponseMapper(4). The resulting Result
            // stream is then folded into state by presenter.stateReducer().
            0 -> (upstream.publish(WishlistResultMapper(ApiResponseMapper(4), 5)) as Observable<Result>)
                    .compose(presenter.stateReducer())
            // flatMap merges the inner observables, so when use case calls overlap, their results
            // can arrive in a different order from the inputs.
            1 -> upstream.flatMap(ActionMapper<ObservableSource<Any>>(2, presenter.addToCartUseCase::execute))
            2 -> upstream.flatMap(ActionMapper<ObservableSource<Any>>(4, presenter.removeWishlistItemUseCase::execute))
            3 -> upstream.flatMap(ActionMapper<ObservableSource<Any>>(3, presenter.getSizesUseCase::execute))
            4 -> upstream.flatMap(WishlistResultMapper(EventsToResultFunction(presenter, 2), 1))
            5 -> upstream.flatMap(WishlistResultMapper(EventsToResultFunction(presenter, 1), 0))
            else -> upstream.publish(WishlistResultMapper(EventsToResultFunction(presenter, 0), 7))
        } as ObservableSource<Any>
    }
}
