/*
 * Product to follow or unfollow for price changes; articleId repeats productId.
 */
package ru.obvirio.app.product.domain.followprice

class FollowPriceAction(val productId: Long, val follow: Boolean) {
    val articleId: Long
        get() = productId
}
