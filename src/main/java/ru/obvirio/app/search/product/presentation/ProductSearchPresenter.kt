/*
 * Turns product-search events into domain results and folds those results into one screen state.
 * eventsToResult gives each event type its own use case pipeline: searches are debounced and
 * switched so only the newest query counts, saves and sex lookups run side by side, and
 * ConsumeAction, which is both an Event and a Result, passes through unchanged. stateReducer scans
 * the Result stream from a fixed initial State, and each result replaces only the fields it
 * concerns. proceedToCatalog acts as a one-shot flag: a saved search sets it to Yes and a
 * ConsumeAction sets it back to No.
 */
package ru.obvirio.app.search.product.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.search.product.di.PerProductSearch
import ru.obvirio.app.search.product.domain.save.SaveSearchAction
import ru.obvirio.app.search.product.domain.save.SaveSearchResult
import ru.obvirio.app.search.product.domain.save.SaveSearchUseCase
import ru.obvirio.app.search.product.domain.search.SearchAction
import ru.obvirio.app.search.product.domain.search.SearchResult
import ru.obvirio.app.search.product.domain.search.SearchUseCase
import ru.obvirio.app.search.product.domain.sex.GetSexAction
import ru.obvirio.app.search.product.domain.sex.GetSexResult
import ru.obvirio.app.search.product.domain.sex.GetSexUseCase
import ru.obvirio.app.search.product.presentation.ProductSearchContract.Event
import ru.obvirio.app.search.product.presentation.ProductSearchContract.Event.ConsumeAction
import ru.obvirio.app.search.product.presentation.ProductSearchContract.State
import ru.obvirio.app.search.product.presentation.ProductSearchContract.State.Proceed.No
import ru.obvirio.app.search.product.presentation.ProductSearchContract.State.Proceed.Yes

@PerProductSearch
class ProductSearchPresenter(
    private val mapper: ProductSearchMapper,
    private val searchUseCase: SearchUseCase,
    private val saveSearchUseCase: SaveSearchUseCase,
    private val getSexUseCase: GetSexUseCase,
    resultsSubject: PublishSubject<Result>
) : Presenter<Event, State, View<State, Event>>(resultsSubject) {

    /**
     * Publishing lets the four filters share one upstream subscription, and results of any other
     * type never reach the scan. The else branch keeps the state unchanged for any filtered type
     * that has no branch of its own.
     */
    override fun stateReducer() = ObservableTransformer<Result, State> { results ->
        results.publish { shared ->
            val filteredResults = Observable.merge(
                shared.ofType(GetSexResult::class.java),
                shared.ofType(SearchResult::class.java),
                shared.ofType(SaveSearchResult::class.java),
                shared.ofType(ConsumeAction::class.java)
            )
            // scan emits this seed before any result arrives: empty results, sex loading, no
            // query, first tab and no pending navigation.
            filteredResults.scan(
                State(
                    results = State.Search.Success(null),
                    sex = State.Sex.Loading,
                    query = null,
                    tab = 0,
                    proceedToCatalog = No
                )
            ) { state, result ->
                when (result) {
                    is SearchResult.Success -> {
                        // Every kind of search result also rewrites query and tab, with the mapper
                        // turning the tab id into an index, so both follow the latest result.
                        state.copy(
                            results = State.Search.Success(result.results),
                            query = result.query,
                            tab = mapper.toTabIndex(result.tab)
                        )
                    }

                    is SearchResult.Loading -> {
                        state.copy(
                            results = State.Search.Loading,
                            query = result.query,
                            tab = mapper.toTabIndex(result.tab)
                        )
                    }

                    is SearchResult.Error -> {
                        state.copy(
                            results = State.Search.Error(result.message),
                            query = result.query,
                            tab = mapper.toTabIndex(result.tab)
                        )
                    }
                    is SaveSearchResult -> {
                        // The flag stays Yes through later results until a ConsumeAction arrives,
                        // so every state emitted in the meantime still asks the view to open the
                        // catalog.
                        state.copy(
                            proceedToCatalog = Yes(
                                parentCategory = result.parentCategory,
                                filteredCategories = result.filteredCategories,
                                brandId = result.brandId,
                                attrs = result.attrs,
                            )
                        )
                    }
                    is ConsumeAction -> state.copy(proceedToCatalog = No)
                    is GetSexResult.Loading -> {
                        state.copy(sex = State.Sex.Loading)
                    }
                    is GetSexResult.Success -> {
                        state.copy(sex = State.Sex.Success(result.isMen))
                    }
                    else -> state
                }
            }
        }
    }

    /**
     * Each event type runs in its own pipeline over one shared subscription, and their results are
     * merged into a single stream.
     */
    override fun eventsToResult() = ObservableTransformer<Event, Result> { events ->
        events.publish { shared ->
            // ищем товары
            val searchEvents = shared
                .ofType(Event.Search::class.java)
                .debounce(250, TimeUnit.MILLISECONDS)
                .map {
                    // An event gets here only after 250 ms with no newer Search event, so typing
                    // 'a' then 'ab' quickly yields one action, for 'ab'. switchMap then drops the
                    // previous search's results, and Loading is emitted first with this query and
                    // tab.
                    SearchAction(
                        query = it.query,
                        tabId = it.categoryString
                    )
                }
                .switchMap { action ->
                    searchUseCase.execute(action)
                        .startWith(SearchResult.Loading(action.query, action.tabId))
                }

            // сохраняем поиск
            val saveEvents = shared
                .ofType(Event.SaveSearch::class.java)
                .map {
                    // The arguments are positional, so their order must match SaveSearchAction's
                    // parameters. flatMap lets saves overlap without cancelling each other.
                    SaveSearchAction(
                        it.query, it.idString, it.position,
                        it.parentCategory, it.filteredCategories, it.brandId,
                        it.attrs
                    )
                }
                .flatMap(saveSearchUseCase::execute)


            // These pass straight through so the reducer can reset proceedToCatalog.
            val consumeEvents = shared.ofType(ConsumeAction::class.java)


            // Пол пользователя
            val sexEvents = shared
                .ofType(Event.GetSex::class.java)
                .map { GetSexAction }
                .flatMap {
                    // Each GetSex event starts a fresh lookup preceded by Loading. flatMap keeps
                    // earlier lookups running, so their results may interleave.
                    getSexUseCase.execute(it)
                        .startWith(GetSexResult.Loading)
                }

            Observable.merge(searchEvents, saveEvents, consumeEvents, sexEvents)
        }
    }
}
