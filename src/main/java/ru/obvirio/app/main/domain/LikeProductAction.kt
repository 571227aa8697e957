package ru.obvirio.app.main.domain

/**
 * Likes (liked = true) or unlikes a product; the liked product travels along when the screen has it.
 */
data class LikeProductAction(val productId: Long, val liked: Boolean, val product: Any?)
