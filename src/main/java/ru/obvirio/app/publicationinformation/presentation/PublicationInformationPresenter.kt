/*
 * Turns this screen's events into results and the results into state. GetInformation events are
 * mapped to actions by the mapper and run through the information use case. Events of any other
 * type are dropped by ofType. Every result is folded into State by the mapper's reduceState.
 */
package ru.obvirio.app.publicationinformation.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.publicationinformation.di.PerPublicationInformation
import ru.obvirio.app.publicationinformation.domain.getinformation.GetInformationUseCase

@PerPublicationInformation
class PublicationInformationPresenter(
    resultsSubject: PublishSubject<*>,
    val mapper: PublicationInformationMapper,
    val getInformationUseCase: GetInformationUseCase
) : Presenter<PublicationInformationContract.Event, PublicationInformationContract.State,
        View<PublicationInformationContract.State, PublicationInformationContract.Event>>(resultsSubject) {

    /** GetInformation events load the draft; the use case's Loading comes first. */
    @Suppress("UNCHECKED_CAST")
    override fun eventsToResult(): ObservableTransformer<PublicationInformationContract.Event, Result> =
        ObservableTransformer { events ->
            events.ofType(PublicationInformationContract.Event.GetInformation::class.java)
                .map(mapper::toAction)
                .compose(getInformationUseCase)
        }

    /**
     * scan emits the empty initial State first, then one State per result, each built from the one
     * before.
     */
    override fun stateReducer(): ObservableTransformer<Result, PublicationInformationContract.State> =
        ObservableTransformer { results -> results.scan(PublicationInformationContract.State(), mapper::reduceState) }
}
