package ru.obvirio.app.publication.presentation

import ru.obvirio.app.publication.domain.SavePublicationAction

internal class EventToStep6Action(private val mapper: PublicationMapper) :
    (PublicationContract.Event.SaveStep6) -> SavePublicationAction {
    override fun invoke(it: PublicationContract.Event.SaveStep6): SavePublicationAction {
        // Here isVintage comes before the model name, unlike its place in SaveStep6. A form only
        // shown as entered (skipSave) is not saved on the server.
        return SavePublicationAction.Step6(
            it.publicationId,
            it.skipSave,
            it.isVintage,
            it.modelName,
            it.serialName,
            it.chosenAttrs,
            it.extraSizes
        )
    }
}
