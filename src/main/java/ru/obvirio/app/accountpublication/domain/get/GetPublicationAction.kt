package ru.obvirio.app.accountpublication.domain.get

/** Asks for the seller's publications that are not on sale yet: drafts and those under moderation. */
object GetPublicationAction
