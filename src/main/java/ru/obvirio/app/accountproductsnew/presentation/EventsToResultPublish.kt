/*
 * Converts a publish event into a publish action carrying the same product id.
 */
package ru.obvirio.app.accountproductsnew.presentation

import ru.obvirio.app.accountproductsnew.domain.publish.PublishAction

internal class EventsToResultPublish(private val mapper: AccountProductsNewMapper) :
    (AccountProductsNewContract.Event.Publish) -> PublishAction {
    override fun invoke(publish: AccountProductsNewContract.Event.Publish): PublishAction =
        PublishAction(publish.productId)
}
