/*
 * Celebrity entry as Gson reads it; the nested user comes from the "userDTO" key.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.annotations.SerializedName

/**
 * The follower count is kept as the raw String from JSON and is not parsed to a number.
 */
data class CelebrityDto(
    @SerializedName("id") val id: Long,
    @SerializedName("description") val description: String,
    @SerializedName("link") val link: String?,
    @SerializedName("subscribeLink") val subscribeLink: String?,
    @SerializedName("productCount") val productCount: Int,
    @SerializedName("instagramFollowerCount") val instagramFollowerCount: String,
    @SerializedName("userDTO") val user: CelebrityUserDto
)
