/*
 * Holds a bargain participant read from JSON and turns it into the domain BargainUser.
 */
package ru.obvirio.app.bargain.data.network.dto

import com.google.gson.annotations.SerializedName
import ru.obvirio.app.bargain.domain.entities.BargainUser
import ru.obvirio.app.core.data.ImageLoader

data class BargainUserDTO(
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("id")
    val id: Long,
    @SerializedName("isPro")
    val isPro: Boolean?,
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("type")
    val type: String
) {
    /**
     * Copies id, nickname and type, and passes a non-null avatar through ImageLoader.getImageUrl.
     * A null avatar stays null, and isPro is dropped.
     */
    fun toBargainUser() = BargainUser(
        id = id,
        avatar = avatar?.let { ImageLoader.getImageUrl(it) },
        nickname = nickname,
        type = type
    )
}
