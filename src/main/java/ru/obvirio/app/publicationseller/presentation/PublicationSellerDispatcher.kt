/*
 * Runs one of three behaviours chosen by mode against an owner, which is either the fragment or
 * the presenter. It is exposed as a plain function so that PublicationSellerCallbacks can wrap it.
 */
package ru.obvirio.app.publicationseller.presentation

import io.reactivex.Observable

class PublicationSellerDispatcher(val mode: Int, val owner: Any) : Function1<Any?, Any?> {
    override operator fun invoke(value: Any?): Any? {
        return when (mode) {
            0 -> {
                (owner as PublicationSellerFragment).isTextChangesEnabled
            }
            1 -> {
                (owner as PublicationSellerFragment).setDataChanged(true)
                // Unit is returned because invoke must yield a value, which accept discards.
                Unit
            }
            else -> {
                // Maps seller info requests to actions and runs them through the use case
                val presenter = owner as PublicationSellerPresenter
                val events = value as Observable<*>
                // Event types other than GetSellerInfo are dropped here and produce no results.
                events.ofType(PublicationSellerContract.Event.GetSellerInfo::class.java)
                    .map(PublicationSellerMapFunction(0, presenter.mapper::toAction))
                    .compose(PublicationSellerTransformer(presenter, 1))
            }
        }        
    }
}
