/*
 * Chains the seller screen's pipeline. The default mode hands events to
 * PublicationSellerDispatcher, which maps GetSellerInfo events into actions and applies mode 1 to
 * run them. Mode 0 folds the results into State.
 */
package ru.obvirio.app.publicationseller.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function
import ru.obvirio.app.publicationextrainfo.presentation.PublicationResultMapper

// Mode 0 reduces results into state, mode 1 executes seller info actions, any other mode maps events to results.
class PublicationSellerTransformer(val presenter: PublicationSellerPresenter, val mode: Int) : ObservableTransformer<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
        return when (mode) {
            0 -> {
                // scan emits this empty state first, before any result arrives.
                val initialState = PublicationSellerContract.State(false, null, null, null, null, null, false, false, false, false, false)
                // publish shares one upstream subscription with the PublicationResultMapper
                // selector, and the mapper's reduceState then folds its output.
                upstream.publish(PublicationSellerCallbacks(PublicationResultMapper(10), 3))
                    .scan(initialState, PublicationSellerCallbacks(presenter.mapper::reduceState, 4))
            }
            1 -> {
                // flatMap subscribes to each use case source as soon as its action arrives, so
                // results of overlapping requests may interleave.
                upstream.flatMap(PublicationSellerMapFunction(1, presenter.getSellerInfoUseCase::execute) as Function<Any, ObservableSource<Any>>)
            }
            else -> {
                // The selector receives the shared event stream itself, which the dispatcher's
                // default branch filters and maps.
                upstream.publish(PublicationSellerCallbacks(PublicationSellerDispatcher(2, presenter), 2))
            }
        }        
    }

    
}
