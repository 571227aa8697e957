package ru.obvirio.app.almevik.domain

/** Deletes the draft with this product id. */
class DeleteDraftAction(val id: Long)
