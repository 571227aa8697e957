/*
 * Supplies the two stages the base Presenter needs: events to results through transformer id 1,
 * and results to state through id 0. Both stages come from the same untyped transformer class and
 * are cast to the generic signatures of the base class.
 */
package ru.obvirio.app.publicationdefects.presentation

import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.publicationdefects.di.PerPublicationDefects
import ru.obvirio.app.publicationdefects.domain.GetDefectsUseCase
import ru.obvirio.app.publicationdefects.domain.photo.UploadDefectPhotoUseCase
import ru.obvirio.app.publicationdefects.presentation.PublicationDefectsContract.Event
import ru.obvirio.app.publicationdefects.presentation.PublicationDefectsContract.State

/**
 * The mapper and both use cases are public vals because the transformers and effects reach them
 * through this presenter.
 */
@PerPublicationDefects
class PublicationDefectsPresenter(
    resultsSubject: PublishSubject<Result>,
    val mapper: PublicationDefectsMapper,
    val getDefectsUseCase: GetDefectsUseCase,
    val uploadDefectPhotoUseCase: UploadDefectPhotoUseCase
) : Presenter<Event, State, View<State, Event>>(resultsSubject) {

    @Suppress("UNCHECKED_CAST")
    override fun eventsToResult(): ObservableTransformer<Event, Result> =
        PublicationDefectsTransformer(this, 1) as ObservableTransformer<Event, Result>

    /**
     * The seed state and the reducer live in the transformer's id 0 branch. This method only picks
     * that id, and the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun stateReducer(): ObservableTransformer<Result, State> =
        PublicationDefectsTransformer(this, 0) as ObservableTransformer<Result, State>

}
