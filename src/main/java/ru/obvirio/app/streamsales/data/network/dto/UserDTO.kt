/*
 * Gson maps a user JSON object onto UserDTO by the keys given in @SerializedName. Every field is
 * nullable and defaults to null, so a key missing from the response leaves that property null and
 * never fails parsing. The sex field holds the raw string from the JSON; the nested Sex enum is a
 * separate type that is not wired to it here.
 */
package ru.obvirio.app.streamsales.data.network.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserDTO(
    @SerializedName("avatarPath") val avatarPath: String? = null,
    @SerializedName("birthDate") val birthDate: Long? = null,
    @SerializedName("brandLikesCount") val brandLikesCount: Int? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("firstChar") val firstChar: String? = null,
    @SerializedName("fullName") val fullName: String? = null,
    @SerializedName("id") val id: Long? = null,
    @SerializedName("isFollowed") val isFollowed: Boolean? = null,
    @SerializedName("isPro") val isPro: Boolean? = null,
    @SerializedName("isTrusted") val isTrusted: Boolean? = null,
    @SerializedName("likesCount") val likesCount: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("productLikesCount") val productLikesCount: Int? = null,
    @SerializedName("productsCount") val productsCount: Int? = null,
    @SerializedName("registrationTime") val registrationTime: Long? = null,
    @SerializedName("sex") val sex: String? = null,
) {
    @Keep
    enum class Sex(@SerializedName("value") val value: String) {
        /**
         * Each constant's value equals its own name, for example ADULT has value "ADULT".
         */
        @SerializedName("ADULT") ADULT("ADULT"),
        @SerializedName("BOY") BOY("BOY"),
        @SerializedName("CHILD") CHILD("CHILD"),
        @SerializedName("FEMALE") FEMALE("FEMALE"),
        @SerializedName("GIRL") GIRL("GIRL"),
        @SerializedName("MALE") MALE("MALE"),
    }
}
