/*
 * Carries the id of the publication to delete into the remove use case.
 */
package ru.obvirio.app.accountpublication.domain.remove

class RemovePublicationAction(val publicationId: Long)
