/*
 * Turns a GetOrders event into a GetOrdersAction with the same page and flag, and folds a result
 * into state through StateReducerFunction, whose cast needs a non-null Result.
 */
package ru.obvirio.app.accountorders.presentation

import ru.obvirio.app.accountorders.di.PerAccountOrders
import ru.obvirio.app.accountorders.domain.GetOrdersAction
import ru.obvirio.app.core.domain.model.Result

/**
 * Маппер для Presenter.
 */
@PerAccountOrders
class AccountOrdersMapper {

    fun toAction(event: AccountOrdersContract.Event.GetOrders) = GetOrdersAction(event.page, event.isAll)

    fun reduceState(state: AccountOrdersContract.State, result: Any?): AccountOrdersContract.State =
        StateReducerFunction(2, this, AccountOrdersMapper::class.java, "reduce", "", 0).invoke(state, result as Result)
}
