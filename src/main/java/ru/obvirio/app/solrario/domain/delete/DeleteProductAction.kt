package ru.obvirio.app.solrario.domain.delete

/** Deletes the draft productId. */
class DeleteProductAction(val productId: Long)
