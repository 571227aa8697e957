/*
 * Gives the base Presenter its two pipelines, events to results and results to states, both built
 * by SizeGridTransformer; the results subject is passed to the base class.
 */
package ru.obvirio.app.sizegrid.presentation

import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.sizegrid.domain.GetSizeGridUseCase

class SizeGridPresenter(
    resultsSubject: PublishSubject<Result>,
    val mapper: SizeGridMapper,
    val getSizeGridUseCase: GetSizeGridUseCase
) : Presenter<SizeGridContract.Event, SizeGridContract.State, View<SizeGridContract.State, SizeGridContract.Event>>(resultsSubject) {

    /**
     * The second argument picks which pipeline the transformer builds, 1 here and 0 below; the
     * unchecked casts hold only if those pipelines have these element types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun eventsToResult(): ObservableTransformer<SizeGridContract.Event, Result> =
        SizeGridTransformer(this, 1) as ObservableTransformer<SizeGridContract.Event, Result>

    @Suppress("UNCHECKED_CAST")
    override fun stateReducer(): ObservableTransformer<Result, SizeGridContract.State> =
        SizeGridTransformer(this, 0) as ObservableTransformer<Result, SizeGridContract.State>
}
