/*
 * Carries a seller's profile as parsed by Gson, with each field read from the JSON key in its
 * annotation; avatarPath is the only nullable field.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields without Kotlin's null checks, so a missing key can still leave a non-null
 * String here null.
 */
data class SellerDto(
    @SerializedName("isSubscribed")
    val isSubscribed: Boolean,
    @SerializedName("nickName")
    val nickName: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("avatarPath")
    val avatarPath: String?,
    @SerializedName("id")
    val id: Long,
    @SerializedName("type")
    val type: String,
    @SerializedName("isTrusted")
    val isTrusted: Boolean
)
