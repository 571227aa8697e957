/*
 * The product, by id, that its owner asked to delete.
 */
package ru.obvirio.app.product.domain.deleteproduct

class DeleteProductAction(val productId: Long)
