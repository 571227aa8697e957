/*
 * Instagram block content: description, name, follower text, subscribe flag and a list of
 * InstagramAdditionalDataDto images. Only subscribeLink is declared nullable, but Gson's
 * reflective binding does not enforce Kotlin non-null types on the other fields.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.annotations.SerializedName

data class InstagramContentObvirioDto(
    @SerializedName("description")
    val description: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("followerCountInfo")
    val followerCountInfo: String,
    @SerializedName("isSubscribe")
    val isSubscribe: Boolean,
    @SerializedName("subscribeLink")
    val subscribeLink: String?,
    @SerializedName("instagramAdditionalData")
    val instagramAdditionalData: List<InstagramAdditionalDataDto>
)
