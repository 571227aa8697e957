/*
 * Turns screen events into Result streams and folds those results into State. The event stream is
 * shared once and split by type. List loads, follows and unfollows each run their use case behind
 * a Loading result, and the merged results pass through CelebritiesMapper via scan.
 */
package ru.obvirio.app.celebrities.presentation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.celebrities.domain.GetCelebritiesAction
import ru.obvirio.app.celebrities.domain.GetCelebritiesResult
import ru.obvirio.app.celebrities.domain.GetCelebritiesUseCase
import ru.obvirio.app.celebrities.domain.subscribeuser.SubscribeUserAction
import ru.obvirio.app.celebrities.domain.subscribeuser.SubscribeUserResult
import ru.obvirio.app.celebrities.domain.subscribeuser.SubscribeUserUseCase
import ru.obvirio.app.celebrities.domain.unsubscribeuser.UnsubscribeUserAction
import ru.obvirio.app.celebrities.domain.unsubscribeuser.UnsubscribeUserResult
import ru.obvirio.app.celebrities.domain.unsubscribeuser.UnsubscribeUserUseCase
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View

class CelebritiesPresenter(
    resultsSubject: PublishSubject<Result>,
    val getCelebritiesUseCase: GetCelebritiesUseCase,
    val subscribeUserUseCase: SubscribeUserUseCase,
    val unsubscribeUserUseCase: UnsubscribeUserUseCase,
    val mapper: CelebritiesMapper
) : Presenter<CelebritiesContract.Event, CelebritiesContract.State, View<CelebritiesContract.State, CelebritiesContract.Event>>(resultsSubject) {

    /**
     * publish lets the three ofType branches read a single upstream subscription, so each event is
     * handled once.
     */
    override fun eventsToResult(): ObservableTransformer<CelebritiesContract.Event, Result> =
        ObservableTransformer { events ->
            events.publish { shared ->
                Observable.merge(
                    shared.ofType(CelebritiesContract.Event.GetCelebrities::class.java).switchMap {
                        // switchMap drops an unfinished load when a new GetCelebrities arrives, so
                        // only the newest list reaches the state.
                        getCelebritiesUseCase(GetCelebritiesAction()).startWith(GetCelebritiesResult.Loading)
                    },
                    shared.ofType(CelebritiesContract.Event.Subscribe::class.java).concatMap {
                        // concatMap runs follows one at a time in tap order, so a second follow
                        // waits for the first stream to complete. Loading comes first, which puts
                        // the id into pending before the request.
                        subscribeUserUseCase(SubscribeUserAction(it.userId)).startWith(SubscribeUserResult.Loading(it.userId))
                    },
                    shared.ofType(CelebritiesContract.Event.Unsubscribe::class.java).concatMap {
                        // Unfollows queue the same way but in their own branch, so a follow and an
                        // unfollow can be in flight together.
                        unsubscribeUserUseCase(UnsubscribeUserAction(it.userId)).startWith(UnsubscribeUserResult.Loading(it.userId))
                    }
                )
            }
        }

    /**
     * skip(1) drops the empty seed State that scan emits first, so the view receives only states
     * built from a result.
     */
    override fun stateReducer(): ObservableTransformer<Result, CelebritiesContract.State> =
        ObservableTransformer { results -> results.scan(CelebritiesContract.State(), mapper::reduceState).skip(1) }
}
