/*
 * Turns screen events into domain actions and folds domain results back into the screen state.
 * Each toAction overload maps one event type to one action. reduceState picks a branch by the
 * result's type and changes only the sale part or only the user part of the state. Successful
 * loads and item updates are stored in lastSale, which later update and refusal results build on.
 */
package ru.obvirio.app.sale.saleawaitingitem.presentation

import javax.inject.Inject
import ru.obvirio.app.sale.saleawaitingitem.di.PerSale
import ru.obvirio.app.sale.saleawaitingitem.domain.getsale.GetSaleAction
import ru.obvirio.app.sale.saleawaitingitem.domain.getsale.GetSaleResult
import ru.obvirio.app.sale.saleawaitingitem.domain.getuserdata.GetUserDataAction
import ru.obvirio.app.sale.saleawaitingitem.domain.getuserdata.GetUserDataResult
import ru.obvirio.app.sale.saleawaitingitem.domain.refuse.RefuseAction
import ru.obvirio.app.sale.saleawaitingitem.domain.refuse.RefuseResult
import ru.obvirio.app.sale.saleawaitingitem.domain.updatestate.UpdateStateAction
import ru.obvirio.app.sale.saleawaitingitem.domain.updatestate.UpdateStateResult
import ru.obvirio.app.sale.saleawaitingitem.presentation.AwaitingSaleItemContract.State

/**
 * There is one instance per PerSale component. It keeps the last loaded sale, so an item's update
 * or a failed update is folded into the list that is on screen.
 */
@PerSale
class AwaitingSaleItemMapper @Inject constructor() {

    private var lastSale: State.SaleState.Success? = null

    fun toAction(event: AwaitingSaleItemContract.Event.GetSale) = GetSaleAction(event.saleId)

    fun toAction(event: AwaitingSaleItemContract.Event.UpdateItemState) =
        UpdateStateAction(event.orderId, event.itemId, event.newState, event.datamatrix, event.countryOfOrigin)

    fun toAction(event: AwaitingSaleItemContract.Event.RefuseOrder) = RefuseAction(event.orderId)

    fun toAction(event: AwaitingSaleItemContract.Event.GetUser) = GetUserDataAction()

    /**
     * The result is typed Any. Any type not listed falls through to else and leaves the state
     * unchanged.
     */
    fun reduceState(state: State, result: Any): State = when (result) {
        is GetSaleResult.Loading -> state.copy(saleState = State.SaleState.Loading)
        is GetSaleResult.Success -> state.copy(
            saleState = State.SaleState.Success(result.saleId, result.sales, result.counterpartData).also { lastSale = it }
        )
        is GetSaleResult.Error -> state.copy(saleState = State.SaleState.Error(null))
        is UpdateStateResult.Success -> lastSale?.let { sale ->
            val items = sale.data.map { if (it.id == result.newState.id) result.newState else it }
            state.copy(saleState = State.SaleState.Success(sale.saleId, items, sale.counterpartData).also { lastSale = it })
        } ?: state
        is UpdateStateResult.Error -> state.copy(saleState = State.SaleState.Error(result.message))
        is RefuseResult.Success -> state.copy(saleState = State.SaleState.Refused)
        is RefuseResult.Error -> state.copy(saleState = lastSale ?: State.SaleState.Error(null))
        is GetUserDataResult.Loading -> state.copy(userState = State.GetUserState.Loading)
        is GetUserDataResult.Success -> state.copy(userState = State.GetUserState.Success(result.value))
        is GetUserDataResult.Error -> state.copy(userState = State.GetUserState.Error())
        else -> state
    }
}
