/*
 * Turns input into Rx sources for the Instagram info pipeline. In mode 0 it takes the published
 * event stream, keeps only getInstagramInfo events, maps them to actions and passes them to a mode
 * 2 transformer. Mode 2 hits that transformer's default branch, which calls back here in mode 1
 * for each action.
 */
package ru.obvirio.app.subscribeinstagram.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import ru.obvirio.app.subscribeinstagram.domain.instagraminfo.GetInstagramInfoAction
import ru.obvirio.app.subscribeinstagram.domain.instagraminfo.GetInstagramInfoResult

/**
 * Mode 0 maps the shared event stream to results, any other mode
 * executes a single [GetInstagramInfoAction].
 */
class SubscribeInstagramFunction(
    val presenter: SubscribeInstagramPresenter,
    val mode: Int
) : (Any) -> ObservableSource<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(shared: Any): ObservableSource<Any> {
        // Mode 0 returns from inside the when. Every other mode falls through to the action branch
        // below, so callers must then pass a GetInstagramInfoAction.
        when (mode) {
            0 -> {
                return (shared as Observable<Any>)
                    .ofType(SubscribeInstagramContract.Event.getInstagramInfo::class.java)
                    .map(presenter.mapper::toAction)
                    .compose(SubscribeInstagramTransformer<GetInstagramInfoAction, Any>(presenter, 2))
            }
        }
        val action = shared as GetInstagramInfoAction
        // Loading is emitted before anything the use case produces, so the reducer sees the
        // request start first.
        return presenter.getInstagramInfoUseCase(action)
            .startWith(GetInstagramInfoResult.Loading) as ObservableSource<Any>
    }
}
