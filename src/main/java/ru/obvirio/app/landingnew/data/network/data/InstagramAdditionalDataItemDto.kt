/*
 * Binds the same two JSON keys as InstagramAdditionalDataDto, but both are nullable, so absent
 * values stay null instead of being typed as present.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.annotations.SerializedName

data class InstagramAdditionalDataItemDto(
    @SerializedName("imgPath")
    val imgPath: String?,
    @SerializedName("jumpLink")
    val jumpLink: String?
)
