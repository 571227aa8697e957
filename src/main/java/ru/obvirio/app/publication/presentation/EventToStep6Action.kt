package ru.obvirio.app.publication.presentation

import ru.obvirio.app.publication.domain.SavePublicationAction

internal class EventToStep6Action(private val mapper: PublicationMapper) :
    (PublicationContract.Event.SaveStep6) -> SavePublicationAction {
    override fun invoke(it: PublicationContract.Event.SaveStep6): SavePublicationAction {
        // Here isDraft comes before name, unlike its place in SaveStep6.
        return SavePublicationAction.Step6(
            it.productId,
            it.isPublished,
            it.isDraft,
            it.name,
            it.slug,
            it.selectedAttrs,
            it.images
        )
    }
}
