/*
 * Maps a like to a LikeProductAction with the flag set to true and the event's product.
 */
package ru.obvirio.app.main.presentation

import ru.obvirio.app.main.domain.LikeProductAction

internal fun MainMapper.map(event: MainContract.Event.ProductLiked): LikeProductAction {
    return LikeProductAction(event.productId, true, event.product)
}
