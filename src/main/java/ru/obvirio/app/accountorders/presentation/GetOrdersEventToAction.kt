/*
 * Function object that maps a GetOrders event to a GetOrdersAction with the same page and isAll
 * values; of its constructor arguments only the receiver is kept.
 */
package ru.obvirio.app.accountorders.presentation

import ru.obvirio.app.accountorders.domain.GetOrdersAction

internal class GetOrdersEventToAction(
    arity: Int,
    private val receiver: AccountOrdersMapper,
    declaringClass: Class<AccountOrdersMapper>,
    name: String,
    signature: String,
    flags: Int
) : (AccountOrdersContract.Event.GetOrders) -> GetOrdersAction {

    override fun invoke(event: AccountOrdersContract.Event.GetOrders): GetOrdersAction {
        return (receiver as AccountOrdersMapper).run {
            GetOrdersAction(event.page, event.isAll)
        }
    }
}
