/*
 * Bundles the RxJava steps of the presenter's pipeline, with type choosing the step. Type 0
 * reduces results into screen State, types 1 to 4 flatMap actions to their use cases, and any
 * other type fans events out through EventToResultMapper.
 */
package ru.obvirio.app.sale.saleawaitingitem.presentation

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import ru.obvirio.app.publicprofile.presentation.ResultMapper
import ru.obvirio.app.sale.saleawaitingitem.domain.refuse.RefuseAction

class EventTransformer(private val presenter: AwaitingSaleItemPresenter, private val type: Int) :
    ObservableTransformer<Any, Any> {

    override fun apply(upstream: Observable<Any>): ObservableSource<Any> = when (
        type
    ) {
        // publish shares one upstream subscription with ResultMapper(8); scan then starts from a
        // State with both parts Loading and folds each result in with reduceState.
        0 -> upstream.publish(ResultFunction(ResultMapper(8), 4))
            .scan<Any>(
                AwaitingSaleItemContract.State(
                    AwaitingSaleItemContract.State.SaleState.Loading,
                    AwaitingSaleItemContract.State.GetUserState.Loading
                ),
                ResultFunction(presenter.mapper::reduceState, 5)
            )
        // Refuse actions are passed straight to refuseUseCase.execute, and the returned source is
        // flattened into the stream.
        1 -> upstream.flatMap(
            ActionMapper<RefuseAction, ObservableSource<Any>>(ActionMapper.EXECUTE, presenter.refuseUseCase::execute)
        )
        2 -> upstream.flatMap(ResultFunction(EventToResultMapper(presenter, EventToResultMapper.GET_USER), 2))
        3 -> upstream.flatMap(ResultFunction(EventToResultMapper(presenter, EventToResultMapper.GET_SALE), 0))
        4 -> upstream.flatMap(ResultFunction(EventToResultMapper(presenter, EventToResultMapper.UPDATE_STATE), 1))
        else -> upstream.publish(
            ResultFunction(EventToResultMapper(presenter, EventToResultMapper.EVENTS_TO_RESULT), 3)
        )
    }
}
