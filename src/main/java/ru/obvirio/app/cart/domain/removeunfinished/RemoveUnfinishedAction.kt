/*
 * Carries the id matched against orderId when an unfinished order is removed.
 */
package ru.obvirio.app.cart.domain.removeunfinished

class RemoveUnfinishedAction(val itemId: Long)
