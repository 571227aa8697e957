package ru.obvirio.app.publicationinformation.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * Kind 2 runs each GetInformationAction through the repository (PublicationInformationCallback
 * kind 1); the presenter's other stages are its own.
 */
class PresenterAction(
    private val presenter: PublicationInformationPresenter,
    private val kind: Int
) : ObservableTransformer<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> =
        upstream.flatMap { PublicationInformationCallback(1, presenter).invoke(it) as ObservableSource<Any> }
}
