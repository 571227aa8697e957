/*
 * Turns publication events into results with EventTransformer and pushes each result into
 * resultsSubject, the same subject handed to the base Presenter. The results are then folded into
 * screen states with scan, starting from an empty State. scan emits that seed first, so a state
 * exists before any event arrives, and each later result yields the next state through
 * ConsumerAdapter.
 */
package ru.obvirio.app.publication.presentation

import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import common.DependencyFactory
import ru.obvirio.app.publication.di.PerPublication
import ru.obvirio.app.publication.domain.SavePublicationUseCase

@PerPublication
class PublicationPresenter(
    val resultsSubject: PublishSubject<Result>,
    val savePublicationUseCase: SavePublicationUseCase,
    val mapper: PublicationMapper
) :
    Presenter<PublicationContract.Event, PublicationContract.State, View<PublicationContract.State, PublicationContract.Event>>(resultsSubject) {

    /**
     * The transformer's type is cast unchecked, and the annotation silences the warning; a wrong
     * event type would fail only at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun eventsToResult(): ObservableTransformer<PublicationContract.Event, out Result> = ObservableTransformer { events ->
        // Every result also goes to the screens of the other steps.
        events.compose(EventTransformer(this, 0) as ObservableTransformer<PublicationContract.Event, Result>)
            .doOnNext { resultsSubject.onNext(it) }
    }

    override fun stateReducer(): ObservableTransformer<Result, PublicationContract.State> =
        ObservableTransformer { results -> results.scan(PublicationContract.State(), ConsumerAdapter(DependencyFactory(8), 8)) }
}
