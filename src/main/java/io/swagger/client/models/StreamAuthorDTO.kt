/*
 * Carries a stream author that Gson reads from JSON and maps it to the domain StreamUser; as a
 * data class it gets equals, hashCode, toString and copy from the constructor properties.
 */
package io.swagger.client.models

import com.google.gson.annotations.SerializedName
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.streamsales.domain.entities.StreamUser

data class StreamAuthorDTO(

    @SerializedName("id")
    var id: kotlin.Long,
    /* ник автора стрима */
    @SerializedName("nickName")
    var nickName: kotlin.String,
    /* тип автора стрима */
    @SerializedName("type")
    var type: kotlin.String,
    /* аватар автора стрима */
    @SerializedName("avatarPath")
    var avatar: kotlin.String? = null,
    @SerializedName("isTrusted")
    var isTrusted: Boolean,
    @SerializedName("isSubscribed")
    var isSubscribed: Boolean = false

) {
    /**
     * Only the avatar is transformed: a non-null path goes through ImageLoader.getImageUrl, and
     * null stays null.
     */
    fun toStreamUser() = StreamUser(
        id = id,
        nickname = nickName,
        type = type,
        avatar = avatar?.let { ImageLoader.getImageUrl(it) },
        isTrusted = isTrusted,
        isSubscribed = isSubscribed
    )
}
