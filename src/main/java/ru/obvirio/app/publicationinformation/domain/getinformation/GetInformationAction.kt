package ru.obvirio.app.publicationinformation.domain.getinformation

/** Asks for the size and attributes of the draft publicationId, with what its category offers. */
class GetInformationAction(val publicationId: Long)
