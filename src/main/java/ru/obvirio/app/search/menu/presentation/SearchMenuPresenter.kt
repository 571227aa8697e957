/*
 * Converts search menu events into view states. Only Init events are handled: each is mapped to an
 * init action and run through the load-init-data use case to produce results. The reducer then
 * folds those results into states, starting from a Loading state.
 */
package ru.obvirio.app.search.menu.presentation

import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.search.menu.di.PerSearchMenu
import ru.obvirio.app.search.menu.domain.initial.LoadInitDataUseCase

@PerSearchMenu
class SearchMenuPresenter(
    resultsSubject: PublishSubject<Result>,
    val mapper: SearchMenuMapper,
    val loadInitDataUseCase: LoadInitDataUseCase
) : Presenter<SearchMenuContract.Event, SearchMenuContract.State, View<SearchMenuContract.State, SearchMenuContract.Event>>(resultsSubject) {
    override fun eventsToResult(): ObservableTransformer<SearchMenuContract.Event, out Result> =
        ObservableTransformer<SearchMenuContract.Event, Result> { events ->
            events.ofType(SearchMenuContract.Event.Init::class.java)
                .map(mapper::toInitAction)
                .compose(loadInitDataUseCase)
        }

    override fun stateReducer(): ObservableTransformer<Result, SearchMenuContract.State> =
        ObservableTransformer<Result, SearchMenuContract.State> { results ->
            results.scan(
                SearchMenuContract.State(SearchMenuContract.State.InitData.Loading),
                mapper::toViewState
            )
        }
}
