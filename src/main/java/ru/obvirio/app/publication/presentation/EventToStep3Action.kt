/*
 * Builds the use case's Step3 action from a step-three save event, passing the description,
 * product id and publish flag unchanged, a null description included.
 */
package ru.obvirio.app.publication.presentation

import ru.obvirio.app.publication.domain.SavePublicationAction

internal class EventToStep3Action(private val mapper: PublicationMapper) :
    (PublicationContract.Event.SaveStep3) -> SavePublicationAction {
    override fun invoke(it: PublicationContract.Event.SaveStep3): SavePublicationAction {
        return SavePublicationAction.Step3(it.description, it.productId, it.isPublished)
    }
}
