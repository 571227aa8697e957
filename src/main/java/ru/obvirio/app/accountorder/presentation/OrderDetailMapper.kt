/*
 * Translates view events into use-case actions and folds use-case results into the screen State.
 * Both event mappings pass the order id through unchanged. reduceState builds each new State from
 * the previous one with copy, so results about the order never clear documents, and the reverse.
 * Result types it does not match leave the state as it was.
 */
package ru.obvirio.app.accountorder.presentation

import ru.obvirio.app.accountorder.di.PerOrderDetail
import ru.obvirio.app.accountorder.domain.getdocuments.GetDocumentsAction
import ru.obvirio.app.accountorder.domain.getdocuments.GetDocumentsResult
import ru.obvirio.app.accountorder.domain.getorder.GetOrderDetailAction
import ru.obvirio.app.accountorder.domain.getorder.GetOrderDetailResult
import ru.obvirio.app.accountorder.presentation.OrderDetailContract.Event
import ru.obvirio.app.accountorder.presentation.OrderDetailContract.State
import ru.obvirio.app.core.domain.model.Result

@PerOrderDetail
class OrderDetailMapper {

    fun toGetOrderDetailAction(event: Event.GetOrderDetails): GetOrderDetailAction {
        return GetOrderDetailAction(event.orderId)
    }

    fun toGetDocumentsAction(event: Event.GetDocuments): GetDocumentsAction {
        return GetDocumentsAction(event.orderId)
    }

    /**
     * Order results replace only orderState and a documents success replaces only documents; any
     * other result, such as a documents failure, returns the state unchanged.
     */
    fun reduceState(state: State, result: Result): State {
        return when (result) {
            is GetOrderDetailResult.Success -> state.copy(orderState = State.OrderState.Success(result.order))
            is GetOrderDetailResult.Error -> state.copy(orderState = State.OrderState.Error)
            is GetOrderDetailResult.Loading -> state.copy(orderState = State.OrderState.Loading)
            is GetDocumentsResult.Success -> state.copy(documents = result.documents)
            else -> state
        }
    }
}
