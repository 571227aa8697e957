package ru.obvirio.app.main.domain

import ru.obvirio.app.core.domain.model.Result

sealed class LikeProductResult : Result {

    /**
     * The like is shown at once, before the server answers.
     */
    data class Liked(val productId: Long, val liked: Boolean) : LikeProductResult()

    /**
     * The server holds the like.
     */
    data class Synced(val productId: Long, val isLiked: Boolean) : LikeProductResult()

    data class Error(val productId: Long) : LikeProductResult()
}
