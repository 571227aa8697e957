/*
 * Gson model of a user profile; only id is non-null, so every other field may come back null.
 */
package ru.obvirio.app.core.data.responses

import com.google.gson.annotations.SerializedName
import ru.obvirio.app.ban.data.BanResponse

/**
 * userBanList reads the JSON key userBanDTOList, so a rename must keep the annotation; isTrusted,
 * isPro and isFollowed are Boolean?, so callers must tell null apart from false, and
 * registrationTime and birthDate arrive as raw Long numbers.
 */
data class UserResponseV2(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("nickname")
    val nickname: String?,
    @SerializedName("avatarPath")
    val avatarPath: String?,
    @SerializedName("isTrusted")
    val isTrusted: Boolean?,
    @SerializedName("isPro")
    val isPro: Boolean?,
    @SerializedName("firstChar")
    val firstChar: String?,
    @SerializedName("sex")
    val sex: String?,
    @SerializedName("isFollowed")
    val isFollowed: Boolean?,
    @SerializedName("productsCount")
    val productsCount: Int?,
    @SerializedName("registrationTime")
    val registrationTime: Long?,
    @SerializedName("birthDate")
    val birthDate: Long?,
    @SerializedName("likesCount")
    val likesCount: Int?,
    @SerializedName("userBanDTOList")
    val userBanList: List<BanResponse>?,
    @SerializedName("syncSuccess")
    val syncSuccess: Boolean?,
)
