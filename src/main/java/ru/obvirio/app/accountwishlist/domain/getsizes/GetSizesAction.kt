package ru.obvirio.app.accountwishlist.domain.getsizes

/**
 * The sizes of one product.
 */
class GetSizesAction(val productId: Long)
