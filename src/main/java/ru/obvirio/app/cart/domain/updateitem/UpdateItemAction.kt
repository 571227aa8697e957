/*
 * Carries an item id with an optional new size and quantity.
 */
package ru.obvirio.app.cart.domain.updateitem

class UpdateItemAction(val itemId: Long, val sizeId: Long?, val quantity: Int?)
