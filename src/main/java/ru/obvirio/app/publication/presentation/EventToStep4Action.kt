package ru.obvirio.app.publication.presentation

import ru.obvirio.app.publication.domain.SavePublicationAction

internal class EventToStep4Action(private val mapper: PublicationMapper) :
    (PublicationContract.Event.SaveStep4) -> SavePublicationAction {
    override fun invoke(it: PublicationContract.Event.SaveStep4): SavePublicationAction {
        // sellerId, analitycQuerySuffix and state are passed through even when null, as the short
        // SaveStep4 constructor leaves them.
        return SavePublicationAction.Step4(
            it.productId,
            it.canSendToProfessional,
            it.conditionId,
            it.salePrice,
            it.proDesiredPrice,
            it.defects,
            it.sellerId,
            it.analitycQuerySuffix,
            it.state
        )
    }
}
