/*
 * Builds the presenter's result stream. Given the shared event Observable, it splits events by
 * class, turns each into a domain action through the presenter's mapper, runs the matching use
 * case and merges all results into one stream. The same class also calls a single use case for one
 * action, with type picking which one. EventTransformer creates it with each type, and
 * ResultFunction invokes it from publish and flatMap.
 */
package ru.obvirio.app.sale.saleawaitingitem.presentation

import io.reactivex.Observable
import ru.obvirio.app.sale.saleawaitingitem.domain.getsale.GetSaleAction
import ru.obvirio.app.sale.saleawaitingitem.domain.getuserdata.GetUserDataAction
import ru.obvirio.app.sale.saleawaitingitem.domain.refuse.RefuseAction
import ru.obvirio.app.sale.saleawaitingitem.domain.updatestate.UpdateStateAction

class EventToResultMapper(private val presenter: AwaitingSaleItemPresenter, private val type: Int) :
    Function1<Any, Any> {

    companion object {
        /**
         * EVENTS_TO_RESULT expects the published event Observable; the other types expect an
         * action object.
         */
        const val EVENTS_TO_RESULT = 0
        const val GET_SALE = 1
        const val UPDATE_STATE = 2
        const val GET_USER = 3
    }

    override fun invoke(event: Any): Any {
        return when (type) {
            EVENTS_TO_RESULT -> {
                // Splits the event stream by event type and merges the results of each use case
                val events = event as Observable<*>
                // Each branch pairs an ActionMapper constant with an EventTransformer type that
                // flatMaps to its use case: GET_SALE with 3, UPDATE_STATE with 4, REFUSE with 1
                // and GET_USER with 2.
                val getSaleResults = events.ofType(AwaitingSaleItemContract.Event.GetSale::class.java)
                    .map(
                        ActionMapper<AwaitingSaleItemContract.Event.GetSale, GetSaleAction>(
                            ActionMapper.GET_SALE,
                            presenter.mapper::toAction
                        )
                    )
                    .compose(EventTransformer(presenter, 3))
                val updateStateResults = events.ofType(AwaitingSaleItemContract.Event.UpdateItemState::class.java)
                    .map(
                        ActionMapper<AwaitingSaleItemContract.Event.UpdateItemState, UpdateStateAction>(
                            ActionMapper.UPDATE_STATE,
                            presenter.mapper::toAction
                        )
                    )
                    .compose(EventTransformer(presenter, 4))
                val refuseResults = events.ofType(AwaitingSaleItemContract.Event.RefuseOrder::class.java)
                    .map(
                        ActionMapper<AwaitingSaleItemContract.Event.RefuseOrder, RefuseAction>(
                            ActionMapper.REFUSE,
                            presenter.mapper::toAction
                        )
                    )
                    .compose(EventTransformer(presenter, 1))
                // Get-user actions are composed inside the merge call below, but they pass through
                // the same kind of flatMap as the other three.
                val getUserActions = events.ofType(AwaitingSaleItemContract.Event.GetUser::class.java)
                    .map(
                        ActionMapper<AwaitingSaleItemContract.Event.GetUser, GetUserDataAction>(
                            ActionMapper.GET_USER,
                            presenter.mapper::toAction
                        )
                    )
                // Merged results are emitted in arrival order, so results from different use cases
                // can interleave.
                Observable.merge(
                    getSaleResults,
                    updateStateResults,
                    refuseResults,
                    getUserActions.compose(EventTransformer(presenter, 2))
                )
            }
            GET_SALE -> presenter.getSaleUseCase.execute(event as GetSaleAction)
            UPDATE_STATE -> presenter.updateStateUseCase.execute(event as UpdateStateAction)
            else -> presenter.getUserDataUseCase.execute(event as GetUserDataAction)
        }
    }
}
