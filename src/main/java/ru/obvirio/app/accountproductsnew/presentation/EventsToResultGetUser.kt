/*
 * Builds a user action; the event carries no data, so the argument is ignored.
 */
package ru.obvirio.app.accountproductsnew.presentation

import ru.obvirio.app.accountproductsnew.domain.getuser.GetUserAction

internal class EventsToResultGetUser(private val mapper: AccountProductsNewMapper) :
    (AccountProductsNewContract.Event.GetUser) -> GetUserAction {
    override fun invoke(user: AccountProductsNewContract.Event.GetUser): GetUserAction =
        GetUserAction()
}
