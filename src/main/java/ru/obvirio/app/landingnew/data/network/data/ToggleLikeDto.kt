/*
 * Holds the reply to a like toggle: whether the item can be liked and its current likes count.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.annotations.SerializedName

data class ToggleLikeDto(
    @SerializedName("canBeLiked")
    val canBeLiked: Boolean,
    @SerializedName("actualLikesCount")
    val actualLikesCount: Int
)
