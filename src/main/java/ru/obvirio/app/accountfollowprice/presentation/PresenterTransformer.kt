/*
 * Builds the steps of the presenter's reactive pipeline as ObservableTransformers chosen by type.
 * The default type publishes events into EventsToResultMapper type 0. That mapper composes this
 * class with types 1 to 4 to run the use cases. Type 0 then folds the resulting Result stream into
 * screen State.
 */
package ru.obvirio.app.accountfollowprice.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import ru.obvirio.app.accountfollowprice.domain.getsizes.GetSizesAction
import ru.obvirio.app.accountfollowprice.domain.unfollow.UnfollowAction
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.product.domain.addtocart.AddToCartAction

/**
 * Presenter stream transformers selected by [type]: 0 reduces results to state,
 * 1..4 run the use cases, any other value turns events into results.
 */
class PresenterTransformer(
    private val presenter: AccountFollowPricePresenter,
    private val type: Int
) : ObservableTransformer<Any, Any> {
    /**
     * The casts assume the upstream carries the element type each branch expects. A mismatch shows
     * up as ClassCastException when a use case or the reducer receives the element.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(observable: Observable<Any>): ObservableSource<Any> {
        return when (type) {
            // The scan is seeded with a Loading/Loading state. skip(1) drops that seed, so the
            // first State emitted already reflects a real result.
            0 -> {
                (observable as Observable<Result>).publish { results -> results }
                    .scan(
                        AccountFollowPriceContract.State(
                            AccountFollowPriceContract.FollowPriceState.Loading,
                            AccountFollowPriceContract.GetSizeState.Loading
                        ),
                        presenter.mapper::reduceState
                    ).skip(1) as ObservableSource<Any>
            }
            // flatMap runs use cases concurrently, so results can arrive in a different order from
            // their actions.
            1 -> {
                (observable as Observable<UnfollowAction>).flatMap(
                    presenter.unfollowUseCase::execute
                ) as ObservableSource<Any>

            }
            2 -> {
                (observable as Observable<AddToCartAction>).flatMap(
                    presenter.addToCartUseCase::execute
                ) as ObservableSource<Any>
            }
            3 -> {
                (observable as Observable<GetSizesAction>).flatMap(
                    presenter.getSizesUseCase::execute
                ) as ObservableSource<Any>
            }
            // No cast is needed here because EventsToResultMapper accepts Any. Its type 1 branch
            // executes the follow-price use case for each action.
            4 -> {
                observable.flatMap(
                    EventsToResultMapper(presenter, 1)
                )
            }
            else -> {
                // publish gives the four ofType branches inside the mapper one shared upstream
                // subscription instead of four separate ones.
                observable.publish(
                    EventsToResultMapper(presenter, 0)
                )
            }
        }
    }
}
