package ru.obvirio.app.publication.presentation

import ru.obvirio.app.publication.domain.SavePublicationAction

internal class EventToStep4Action(private val mapper: PublicationMapper) :
    (PublicationContract.Event.SaveStep4) -> SavePublicationAction {
    override fun invoke(it: PublicationContract.Event.SaveStep4): SavePublicationAction {
        // brandId, discount and currency are passed through even when null, as the short SaveStep4
        // constructor leaves them.
        return SavePublicationAction.Step4(
            it.productId,
            it.isPublished,
            it.quantity,
            it.price,
            it.oldPrice,
            it.sizes,
            it.brandId,
            it.discount,
            it.currency
        )
    }
}
