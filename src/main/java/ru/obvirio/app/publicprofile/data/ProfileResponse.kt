/*
 * Gson maps a public profile into this class; getProfile returns one and getCelebrities returns a
 * list. Keys absent from the JSON keep the declared defaults, so most fields read null. doIFollow
 * is the only var, which lets callers change the follow state after parsing.
 */
package ru.obvirio.app.publicprofile.data

import com.google.gson.annotations.SerializedName

class ProfileResponse {

    /**
     * Gson fills id from either "id" or "userId", so both payload shapes map to this one field.
     */
    @SerializedName(value = "id", alternate = ["userId"])
    val id: Long = 0

    @SerializedName("nickname")
    val nickname: String = ""

    @SerializedName("avatarPath")
    val avatar: String? = null

    @SerializedName("followersCount")
    val followersCount: Int? = null

    @SerializedName("followingsCount")
    val followingsCount: Int? = null

    @SerializedName("isPro")
    val pro: Boolean? = null

    @SerializedName("likesCount")
    val likesCount: Int? = null

    @SerializedName("pointsCount")
    private val pointsCount: Int? = null

    /**
     * Nullable, so null means the payload had no follow state, which is distinct from false.
     */
    @SerializedName("isFollowed")
    var doIFollow: Boolean? = null

    @SerializedName("isTrusted")
    private val trusted: Boolean? = null

    @SerializedName("followers")
    val followers: List<FollowingResponse>? = null

    @SerializedName("followings")
    val followings: List<FollowingResponse>? = null

    @SerializedName("isMyProfile")
    val myProfile: Boolean? = null

    @SerializedName("registrationTime")
    val registrationTime: Long? = null

    @SerializedName("brandLikesCount")
    val brandLikesCount: Int? = null

    @SerializedName("productsCount")
    val productsCount: Int? = null

    @SerializedName("name")
    val name: String? = null

    /**
     * Read as a String rather than an Int like the other counts, so its text is kept exactly as
     * sent.
     */
    @SerializedName("subscribersCount")
    val instSubscribersCount: String? = null

    @SerializedName("description")
    val description: String? = null

    /**
     * Also prints the private pointsCount and trusted fields. The nested lists print
     * FollowingResponse's default toString.
     */
    override fun toString(): String {
        return "ProfileResponse(id=$id, nickname='$nickname', avatar=$avatar, followersCount=$followersCount, followingsCount=$followingsCount, pro=$pro, likesCount=$likesCount, pointsCount=$pointsCount, doIFollow=$doIFollow, trusted=$trusted, followers=$followers, followings=$followings, myProfile=$myProfile, registrationTime=$registrationTime, brandLikesCount=$brandLikesCount, productsCount=$productsCount, name=$name, instSubscribersCount=$instSubscribersCount, description=$description)"
    }

}
