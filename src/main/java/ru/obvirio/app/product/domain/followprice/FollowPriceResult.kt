package ru.obvirio.app.product.domain.followprice

import ru.obvirio.app.core.domain.model.Result

sealed class FollowPriceResult : Result {
    /** Sent before the request: the screen shows the new choice at once. */
    class Started(val productId: Long, val follow: Boolean) : FollowPriceResult()
    class Synced : FollowPriceResult()
    class Error : FollowPriceResult()
}
