/*
 * Runs GetAvailableSections events through the sections use case and folds the results into state
 * with the mapper. Events of other types never reach the use case. The reducer starts from an
 * empty State, so the first state emitted has no sections and neither flag set. Each further
 * result gives one new State.
 */
package ru.obvirio.app.publicationsection.presentation

import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.publicationsection.di.PerPublicationSection
import ru.obvirio.app.publicationsection.domain.GetAvailableSectionsUseCase

@PerPublicationSection
class PublicationSectionPresenter(
    resultsSubject: PublishSubject<Result>,
    val mapper: PublicationSectionMapper,
    val getAvailableSectionsUseCase: GetAvailableSectionsUseCase
) : Presenter<PublicationSectionContract.Event, PublicationSectionContract.State,
        View<PublicationSectionContract.State, PublicationSectionContract.Event>>(resultsSubject) {

    override fun eventsToResult(): ObservableTransformer<PublicationSectionContract.Event, Result> =
        ObservableTransformer { events ->
            events.ofType(PublicationSectionContract.Event.GetAvailableSections::class.java)
                .map(mapper::toAction)
                .compose(getAvailableSectionsUseCase)
        }

    override fun stateReducer(): ObservableTransformer<Result, PublicationSectionContract.State> =
        ObservableTransformer { results -> results.scan(PublicationSectionContract.State(), mapper::reduceState) }
}
