/*
 * Connects the Instagram subscription screen to the shared Presenter base. It passes the results
 * subject to the base class and supplies both transformers the base asks for. Each transformer is
 * a SubscribeInstagramTransformer that differs only by mode. The mapper and use case are public so
 * that the transformer and function can reach them.
 */
package ru.obvirio.app.subscribeinstagram.presentation

import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.subscribeinstagram.di.PerSubscribeInstagram
import ru.obvirio.app.subscribeinstagram.domain.instagraminfo.GetInstagramInfoUseCase

@PerSubscribeInstagram
class SubscribeInstagramPresenter(
    resultsSubject: PublishSubject<Result>,
    val mapper: SubscribeInstagramMapper,
    val getInstagramInfoUseCase: GetInstagramInfoUseCase
) : Presenter<SubscribeInstagramContract.Event, SubscribeInstagramContract.State, View<SubscribeInstagramContract.State, SubscribeInstagramContract.Event>>(
    resultsSubject
) {
    /**
     * Mode 1 publishes events into SubscribeInstagramFunction mode 0, which filters them, maps
     * them to actions and runs each action through the use case.
     */
    override fun eventsToResult(): ObservableTransformer<SubscribeInstagramContract.Event, Result> =
        SubscribeInstagramTransformer(this, mode = 1)

    /**
     * Mode 0 folds results into State, starting from the Idle info state.
     */
    override fun stateReducer(): ObservableTransformer<Result, SubscribeInstagramContract.State> =
        SubscribeInstagramTransformer(this, mode = 0)
}
