/*
 * Request to stop following the product with this id.
 */
package ru.obvirio.app.accountfollowprice.domain.unfollow

class UnfollowAction(val productId: Long)
