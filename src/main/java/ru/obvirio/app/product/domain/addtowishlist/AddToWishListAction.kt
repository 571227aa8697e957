/*
 * The product whose wishlist membership the request toggles.
 */
package ru.obvirio.app.product.domain.addtowishlist

class AddToWishListAction(val productId: Long)
