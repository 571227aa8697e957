/*
 * Presenter of the description step. GetDescription events become actions that run through the
 * description use case. The mapper folds the results into states, starting from the default State.
 * ofType drops events of any other type.
 */
package ru.obvirio.app.publicationdescription.presentation

import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.publicationdescription.di.PerPublicationDescription
import ru.obvirio.app.publicationdescription.domain.GetDescriptionUseCase

@PerPublicationDescription
class PublicationDescriptionPresenter(
    resultsSubject: PublishSubject<Result>,
    val mapper: PublicationDescriptionMapper,
    val getDescriptionUseCase: GetDescriptionUseCase
) : Presenter<PublicationDescriptionContract.Event, PublicationDescriptionContract.State,
        View<PublicationDescriptionContract.State, PublicationDescriptionContract.Event>>(resultsSubject) {

    override fun eventsToResult(): ObservableTransformer<PublicationDescriptionContract.Event, Result> =
        ObservableTransformer { events ->
            events.ofType(PublicationDescriptionContract.Event.GetDescription::class.java)
                .map(mapper::toAction)
                .compose(getDescriptionUseCase)
        }

    /**
     * scan emits the default State first, before any result. After that it emits one state per
     * result, each built from the previous one.
     */
    override fun stateReducer(): ObservableTransformer<Result, PublicationDescriptionContract.State> =
        ObservableTransformer { results -> results.scan(PublicationDescriptionContract.State(), mapper::reduceState) }
}
