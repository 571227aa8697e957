/*
 * Builds the use case's Step5 action from a step-five save event, passing the product id, the
 * publish flag and the contact and address strings in the event's own order; null strings stay
 * null.
 */
package ru.obvirio.app.publication.presentation

import ru.obvirio.app.publication.domain.SavePublicationAction

internal class EventToStep5Action(private val mapper: PublicationMapper) :
    (PublicationContract.Event.SaveStep5) -> SavePublicationAction {
    override fun invoke(it: PublicationContract.Event.SaveStep5): SavePublicationAction {
        return SavePublicationAction.Step5(
            it.productId,
            it.isPublished,
            it.city,
            it.country,
            it.phone,
            it.address,
            it.zipCode,
            it.firstName,
            it.lastName
        )
    }
}
