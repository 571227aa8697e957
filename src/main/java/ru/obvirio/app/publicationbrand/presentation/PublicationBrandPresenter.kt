/*
 * Connects the screen's events to the mapper and two use cases and folds their results into State.
 * eventsToResult sends each event type to its own use case and merges the results into one stream.
 * stateReducer runs a scan over that stream, starting from a default State. The base Presenter is
 * given resultsSubject.
 */
package ru.obvirio.app.publicationbrand.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.publicationbrand.di.PerPublicationBrand
import ru.obvirio.app.publicationbrand.domain.GetAvailableBrandsUseCase
import ru.obvirio.app.publicationbrand.domain.SavePublicationBrandUseCase
import ru.obvirio.app.publicationbrand.presentation.PublicationBrandContract.Event
import ru.obvirio.app.publicationbrand.presentation.PublicationBrandContract.State

@PerPublicationBrand
class PublicationBrandPresenter(
    resultsSubject: PublishSubject<*>,
    val mapper: PublicationBrandMapper,
    val getAvailableBrandsUseCase: GetAvailableBrandsUseCase,
    val savePublicationBrandUseCase: SavePublicationBrandUseCase
) : Presenter<Event, State, View<State, Event>>(resultsSubject) {

    override fun eventsToResult() = ObservableTransformer<Event, Result> {
        // publish shares a single subscription to the events between both branches, so each event
        // reaches each ofType filter once; merge passes on results from both use cases as they
        // arrive.
        it.publish { shared ->
            Observable.merge(
                shared.ofType(Event.GetAvailableBrands::class.java).map(mapper::toGetAvailableBrandsAction)
                    .compose(getAvailableBrandsUseCase),
                shared.ofType(Event.SavePublicationBrand::class.java).map(mapper::toSavePublicationBrandAction)
                    .compose(savePublicationBrandUseCase)
            )
        }
    }

    /**
     * scan emits the default State first and then each reduced state, so one State goes out before
     * any result arrives.
     */
    override fun stateReducer(): ObservableTransformer<Result, State> = ObservableTransformer { results ->
        results.scan(State(), mapper::reduceState)
    }
}
