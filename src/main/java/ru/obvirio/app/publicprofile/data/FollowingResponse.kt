/*
 * Gson maps one entry of a followers or followings page into this class, and it is also nested in
 * ProfileResponse; keys missing from the JSON keep the declared defaults.
 */
package ru.obvirio.app.publicprofile.data

import com.google.gson.annotations.SerializedName

class FollowingResponse {

    @SerializedName("id")
    val id: Long = 0

    @SerializedName("avatarPath")
    val avatar: String? = null

    @SerializedName("nickname")
    val nickname: String = ""

    @SerializedName("productsCount")
    val productsForSale: Int? = null

    @SerializedName("subscribers")
    val subscribers: Int? = null

    @SerializedName("isPro")
    val pro: Boolean? = null

    /**
     * Unlike the nullable doIFollow in ProfileResponse, an absent flag reads as false here.
     */
    @SerializedName("isFollowed")
    val doIFollow: Boolean = false

    @SerializedName("sex")
    private val sex: String? = null
}
