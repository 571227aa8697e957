package ru.obvirio.app.offer.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import ru.obvirio.app.myaccountinfo.data.ResultMapper

/**
 * Stream transformers of the offer presenter. The [type] selects the pipeline:
 * 0 reduces results into the state, 1 runs add to cart, 2 sends the offered price,
 * 3 turns events into results, any other value loads the offer state.
 */
class OfferTransformer(
    val presenter: OfferPresenter,
    val type: Int,
): ObservableTransformer<Any, Any> {
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
        return when (type) {
            0 -> {
                // publish gives the ResultMapper selector one shared upstream subscription. scan
                // folds each result into the state, starting from an all-idle state, and skip(1)
                // drops that seed so only reduced states are emitted.
                upstream.publish(
                    FunctionWrapper(ResultMapper(10), 4)
                ).scan(
                    OfferContract.State(false, OfferContract.GetOffer.Idle, false, false, false, false, null),
                    FunctionWrapper(
                        presenter.mapper::reduceState,
                        5
                    )
                ).skip(1)
            }
            // The wrapper type only picks one of the identical casts. The OfferActionFunction type
            // picks the work, so 1 here adds to cart.
            1 -> upstream.flatMap(
                FunctionWrapper(OfferActionFunction(1, presenter), 0)
            )
            2 -> upstream.flatMap(
                FunctionWrapper(OfferActionFunction(2, presenter), 1)
            )
            // The event branches built from the published stream share one subscription to
            // upstream.
            3 -> upstream.publish(
                FunctionWrapper(OfferActionFunction(0, presenter), 3)
            )
            else -> upstream.flatMap(
                FunctionWrapper(OfferActionFunction(3, presenter), 2)
            )
        }
    }

}
