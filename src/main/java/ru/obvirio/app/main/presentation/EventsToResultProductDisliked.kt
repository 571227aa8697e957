/*
 * Maps a dislike to a LikeProductAction with the flag set to false and no product.
 */
package ru.obvirio.app.main.presentation

import ru.obvirio.app.main.domain.LikeProductAction

internal fun MainMapper.map(event: MainContract.Event.ProductDisliked): LikeProductAction {
    return LikeProductAction(event.productId, false, null)
}
