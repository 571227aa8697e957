/*
 * Account details of a celebrity, nested inside CelebrityDto; the display names and avatar may be
 * absent, while both flags are plain booleans.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.annotations.SerializedName

data class CelebrityUserDto(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("nickName") val nickName: String?,
    @SerializedName("avatarPath") val avatarPath: String?,
    @SerializedName("type") val type: String,
    @SerializedName("isTrusted") val isTrusted: Boolean,
    @SerializedName("isSubscribed") val isSubscribed: Boolean
)
