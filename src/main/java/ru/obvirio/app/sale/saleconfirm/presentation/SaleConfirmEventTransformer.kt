/*
 * Builds the presenter's Rx pipeline, choosing a stage by variant. Variant 0 splits incoming
 * events by type and merges what each branch produces. The GetSale and Confirm branches map events
 * to actions through presenter.mapper and then into variants 3 and 2. Variants 2 and 3 flatMap
 * each action into repository results through SaleConfirmActionMapper. Variant 1 folds results
 * into State.
 */
package ru.obvirio.app.sale.saleconfirm.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.product.data.ProductMappingDispatcher
import ru.obvirio.app.publicprofile.presentation.ResultMapper
import ru.obvirio.app.sale.saleconfirm.presentation.SaleConfirmContract.Event
import ru.obvirio.app.sale.saleconfirm.presentation.SaleConfirmContract.State

// variant: 0 events to results, 1 state reducer, 2 confirm processing, else sale loading
class SaleConfirmEventTransformer(
    private val presenter: SaleConfirmPresenter,
    private val variant: Int
) : ObservableTransformer<Any, Any> {

    override fun apply(upstream: Observable<Any>): ObservableSource<Any> =
        when (variant) {

            // The three ofType calls each subscribe to upstream separately. Each event type is
            // routed to exactly one branch.
            0 -> {
                val getSaleResults = upstream
                    .ofType(Event.GetSale::class.java)
                    .map(presenter.mapper::toAction)
                    .compose(SaleConfirmEventTransformer(presenter, 3))

                val confirmResults = upstream
                    .ofType(Event.Confirm::class.java)
                    .map(presenter.mapper::toAction)
                    .compose(SaleConfirmEventTransformer(presenter, 2))

                val resetConfirmResults = upstream
                    .ofType(Event.ResetConfirm::class.java)
                    .compose(ProductMappingDispatcher(10))

                Observable.merge(
                    getSaleResults,
                    confirmResults,
                    resetConfirmResults
                )
            }

            1 -> {
                val selector = ResultMapper(11)
                val initialState =
                    State(State.SaleState.Loading, State.ConfirmState.Idle)
                // Because scan emits the seed first, subscribers get Loading/Idle before any
                // result arrives. After that, each result is reduced against the previous state by
                // reduceState.
                upstream
                    .publish { selector(it) as ObservableSource<Result> }
                    .scan(initialState, presenter.mapper::reduceState) as ObservableSource<Any>
            }

            // flatMap runs requests concurrently, so results from overlapping confirms can
            // interleave rather than stay in request order.
            2 -> {
                val confirmActionMapper = SaleConfirmActionMapper(presenter, 0)
                upstream.flatMap { confirmActionMapper(it) as ObservableSource<Any> }
            }

            else -> {
                val getSaleActionMapper = SaleConfirmActionMapper(presenter, 1)
                upstream.flatMap { getSaleActionMapper(it) as ObservableSource<Any> }
            }
        }
}
