/*
 * Builds an event-handling chain or sets a flag, depending on kind. Kind 0 treats the input as an
 * event stream, keeps only GetExtraInfo events, maps each through the presenter's mapper and
 * composes the result with a PublicationExtraInfoTransformer. Any other kind marks the target
 * fragment as changed.
 */
package ru.obvirio.app.publicationextrainfo.presentation

import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableMap

/**
 * Shared callback: [kind] selects the body, [target] is the presenter or the fragment it works on.
 */
class PublicationExtraInfoHandler(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val event = input as Observable<*>
            val extraInfoEvents = event
                .ofType(PublicationExtraInfoContract.Event.GetExtraInfo::class.java)
            val presenter = target as PublicationExtraInfoPresenter
            val mapper = presenter.mapper
            val toAction: (Any?) -> Any? = { getExtraInfoEvent ->
                mapper.toAction(getExtraInfoEvent as PublicationExtraInfoContract.Event.GetExtraInfo)
            }
            // RxFunctionAdapter kind 0 casts each mapped value to GetExtraInfoAction, so a mapper
            // returning anything else throws ClassCastException inside the stream.
            ObservableMap(extraInfoEvents, RxFunctionAdapter(0, toAction))
                .compose(PublicationExtraInfoTransformer(presenter, 1))
        }
        else -> {
            (target as PublicationExtraInfoFragment).changed = true
            Unit
        }
    }
}
