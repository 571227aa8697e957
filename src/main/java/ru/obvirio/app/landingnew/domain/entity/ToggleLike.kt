/*
 * Pairs a liked flag with a count of likes; nothing here keeps the two consistent.
 */
package ru.obvirio.app.landingnew.domain.entity

data class ToggleLike(val isLiked: Boolean, val likesCount: Int)
