package ru.obvirio.app.solrario.domain

import ru.obvirio.app.core.domain.model.ProductState

/** Sends the draft to moderation or publishes it: productState is the state asked for. */
class PublishAction(val productId: Long, val productState: ProductState, val oldProductState: ProductState)
