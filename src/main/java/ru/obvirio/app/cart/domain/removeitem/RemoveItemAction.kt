/*
 * Carries the id of the cart item to remove into the repository call.
 */
package ru.obvirio.app.cart.domain.removeitem

data class RemoveItemAction(val itemId: Long)
