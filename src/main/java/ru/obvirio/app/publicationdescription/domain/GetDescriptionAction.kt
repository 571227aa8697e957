package ru.obvirio.app.publicationdescription.domain

/** Asks for the description of the draft productId. */
class GetDescriptionAction(val productId: Long)
