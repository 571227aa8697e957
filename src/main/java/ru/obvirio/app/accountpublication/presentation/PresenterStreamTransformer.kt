/*
 * Supplies the presenter's stream stages by id. Id 0 reduces results into
 * AccountPublicationContract.State. Id 1 turns events into results inside a publish selector, so
 * the event stream is subscribed once even though it is split twice. Ids 2 and 3 flatMap each
 * remove or get action into its use case stream.
 */
package ru.obvirio.app.accountpublication.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.observable.ObservablePublishSelector
import io.reactivex.internal.operators.observable.ObservableScanSeed

class PresenterStreamTransformer(
    val presenter: AccountPublicationPresenter,
    val mapperId: Int
) : ObservableTransformer<Any, Any> {

    override fun apply(upstream: Observable<Any>): ObservableSource<Any> = when (mapperId) {
        0 -> {
            // Reduces the publication results into the screen state, starting from an empty state
            val results = ObservablePublishSelector<Any, Any>(upstream, ReactiveFunctionWrapper(ApiResponseMapper(0), 2))
            val state = AccountPublicationContract.State()
            val reducer = ReactiveFunctionWrapper(presenter.mapper::reduceState, 3)
            // Scan emits the empty seed state first and then one reduced state per result.
            ObservableScanSeed<Any, Any>(results, Functions.justCallable<Any>(state), reducer)
        }
        1 -> ObservablePublishSelector<Any, Any>(upstream, ReactiveFunctionWrapper(PresenterEventMapper(presenter, 0), 4))
        // flatMap runs overlapping actions at the same time, so results from several requests can
        // interleave.
        2 -> upstream
            .flatMap(ReactiveFunctionWrapper(PresenterEventMapper(presenter, 2), 1))
        else -> upstream
            .flatMap(ReactiveFunctionWrapper(PresenterEventMapper(presenter, 1), 0))
    }
}
