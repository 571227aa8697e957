/*
 * Converts a delete event into a delete action carrying the same product id.
 */
package ru.obvirio.app.accountproductsnew.presentation

import ru.obvirio.app.accountproductsnew.domain.delete.DeleteAction

internal class EventsToResultDelete(private val mapper: AccountProductsNewMapper) :
    (AccountProductsNewContract.Event.Delete) -> DeleteAction {
    override fun invoke(delete: AccountProductsNewContract.Event.Delete): DeleteAction =
        DeleteAction(delete.productId)
}
