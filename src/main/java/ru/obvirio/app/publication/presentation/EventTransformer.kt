/*
 * Chooses by kind the Rx operator applied to publication events or save actions. Kind 0 uses
 * publish with a selector, so every branch built by ActionResultMapper kind 0 shares one upstream
 * subscription. Kinds 1 to 5 each switchMap into their own per-step ActionResultMapper.
 */
package ru.obvirio.app.publication.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.internal.operators.observable.ObservablePublishSelector

class EventTransformer(
    private val presenter: PublicationPresenter,
    private val kind: Int
) : ObservableTransformer<Any, Any> {

    override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
        return when (kind) {
            0 -> ObservablePublishSelector(
                upstream,
                ConsumerAdapter(
                    ActionResultMapper(0, presenter),
                    7
                )
            )
            // switchMap disposes the running save stream when a newer action of the same step
            // arrives, so only the latest action's results go downstream. Other steps are
            // unaffected because each has its own switchMap.
            1 -> upstream.switchMap(
                ConsumerAdapter(
                    ActionResultMapper(1, presenter), 2
                )
            )
            2 -> upstream.switchMap(
                ConsumerAdapter(
                    ActionResultMapper(4, presenter), 5
                )
            )
            3 -> upstream.switchMap(
                ConsumerAdapter(
                    ActionResultMapper(5, presenter), 6
                )
            )
            4 -> upstream.switchMap(
                ConsumerAdapter(
                    ActionResultMapper(3, presenter), 4
                )
            )
            else -> upstream.switchMap(
                ConsumerAdapter(
                    ActionResultMapper(2, presenter), 3
                )
            )
        }
    }
}
