package ru.obvirio.app.eltebex.domain

/** Asks for the photos of the draft publicationId and the samples of its category. */
class GetElteBexAction(val publicationId: Long)
