/*
 * Converts an unpublish event into an unpublish action carrying the same product id.
 */
package ru.obvirio.app.accountproductsnew.presentation

import ru.obvirio.app.accountproductsnew.domain.unpublish.UnpublishAction

internal class EventsToResultUnpublish(private val mapper: AccountProductsNewMapper) :
    (AccountProductsNewContract.Event.Unpublish) -> UnpublishAction {
    override fun invoke(unpublish: AccountProductsNewContract.Event.Unpublish): UnpublishAction =
        UnpublishAction(unpublish.productId)
}
