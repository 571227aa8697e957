/*
 * Builds the use case's Step1 action from a step-one save event, copying every field across in the
 * event's own order, with no checks or defaults, so nulls pass through unchanged.
 */
package ru.obvirio.app.publication.presentation

import ru.obvirio.app.publication.domain.SavePublicationAction

internal class EventToStep1Action(private val mapper: PublicationMapper) :
    (PublicationContract.Event.SaveStep1) -> SavePublicationAction {
    override fun invoke(it: PublicationContract.Event.SaveStep1): SavePublicationAction {
        return SavePublicationAction.Step1(
            it.productId,
            it.isAvailable,
            it.sizeType,
            it.sizes,
            it.attrs,
            it.completed
        )
    }
}
