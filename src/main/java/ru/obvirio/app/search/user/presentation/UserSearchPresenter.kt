/*
 * Turns search-screen events into results and folds those results into screen state, using the
 * pipeline the Presenter base class builds around resultsSubject. The mapper turns Search and
 * SaveSearch events into actions, which then run through their use cases. ConsumeAction events
 * pass through unchanged as results. The reducer starts from a fixed initial state and applies
 * mapper.reduce to each search, save or consume result in the order it arrives.
 */
package ru.obvirio.app.search.user.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.search.user.di.PerUserSearch
import ru.obvirio.app.search.user.domain.save.UserSaveSearchAction
import ru.obvirio.app.search.user.domain.save.UserSaveSearchResult
import ru.obvirio.app.search.user.domain.save.UserSaveSearchUseCase
import ru.obvirio.app.search.user.domain.search.UserSearchAction
import ru.obvirio.app.search.user.domain.search.UserSearchResult
import ru.obvirio.app.search.user.domain.search.UserSearchUseCase

@PerUserSearch
class UserSearchPresenter(
    private val mapper: UserSearchMapper,
    private val userSearchUseCase: UserSearchUseCase,
    private val userSaveSearchUseCase: UserSaveSearchUseCase,
    resultsSubject: PublishSubject<Result>
) : Presenter<UserSearchContract.Event, UserSearchContract.State, View<UserSearchContract.State, UserSearchContract.Event>>(
    resultsSubject
) {

    /**
     * publish shares one upstream subscription among the three ofType branches, so each event
     * reaches every filter without subscribing again. Events of any other type produce no result.
     */
    override fun eventsToResult(): ObservableTransformer<UserSearchContract.Event, Result> =
        ObservableTransformer { events ->
            events.publish { shared ->
                Observable.mergeArray(
                    //Search to searchAction
                    shared.ofType(UserSearchContract.Event.Search::class.java)
                        .map(mapper::toAction)
                        //Search to searchResult
                        .compose(search()),
                    shared.ofType(UserSearchContract.Event.SaveSearch::class.java)
                        .map(mapper::toAction)
                        //Save search to searchSaveResult
                        .compose(save()),
                    //Consume action
                    shared.ofType(UserSearchContract.Event.ConsumeAction::class.java)
                )
            }
        }

    /**
     * Results of other types are dropped before scan. The seed is a Success search state with null
     * data, a null second field, zero and Proceed.No. scan emits this seed first, then one reduced
     * state per result.
     */
    override fun stateReducer(): ObservableTransformer<Result, UserSearchContract.State> =

        ObservableTransformer { results ->
            results.publish { shared ->
                Observable.mergeArray(
                    shared.ofType(UserSearchResult::class.java),
                    shared.ofType(UserSaveSearchResult::class.java),
                    shared.ofType(UserSearchContract.Event.ConsumeAction::class.java)
                ).scan(
                    UserSearchContract.State(
                        UserSearchContract.State.Search.Success(null),
                        null,
                        0,
                        UserSearchContract.State.Proceed.No
                    ),
                    mapper::reduce
                )
            }
        }

    // Emits Loading first, then the search results for the latest query
    private fun search(): ObservableTransformer<UserSearchAction, Result> =
        ObservableTransformer { actions ->
            actions.switchMap {
                // switchMap disposes of the running search when a new query arrives, so results of
                // an earlier query never reach the reducer once a newer one starts.
                userSearchUseCase.execute(it).startWith(UserSearchResult.Loading)
            }
        }

    /**
     * flatMap keeps every save running at once, so results from overlapping saves may interleave
     * and arrive out of order.
     */
    private fun save(): ObservableTransformer<UserSaveSearchAction, Result> =
        ObservableTransformer { actions ->
            actions.flatMap(userSaveSearchUseCase::execute)
        }
}
