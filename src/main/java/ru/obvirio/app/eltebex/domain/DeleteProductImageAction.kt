package ru.obvirio.app.eltebex.domain

/** Deletes the photo imageId of the draft productId. */
class DeleteProductImageAction(val productId: Long, val imageId: Long)
