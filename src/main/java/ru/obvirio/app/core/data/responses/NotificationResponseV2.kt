/*
 * Describes one server notification as Gson reads it, with nested types for the users involved,
 * the object it is about and the Instagram metadata. Each property is bound to a JSON key by
 * @SerializedName, so a Kotlin property can be renamed without touching parsing, but the key
 * strings must match the server's. The properties avatar, targetSeller, the ban fields, options
 * and images are read from keys with other names. Every constructor parameter has a default, so
 * Kotlin gives each class a no-argument constructor, and a key missing from the JSON leaves 0,
 * false or null.
 */
package ru.obvirio.app.core.data.responses

import com.google.gson.annotations.SerializedName

/**
 * A notification as the server sends it. Times are seconds since the epoch, as text; the target
 * object and the metadata carry what the notification's type needs.
 */
data class NotificationResponseV2(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("type") val type: String? = null,
    @SerializedName("mainIcon") val mainIcon: String? = null,
    @SerializedName("tinyIcon") val tinyIcon: String? = null,
    @SerializedName("initiator") val initiator: UserResponse? = null,
    @SerializedName("targetUser") val targetUser: UserResponse? = null,
    @SerializedName("targetObject") val targetObject: TargetObjectResponse? = null,
    @SerializedName("targetObjectImage") val targetObjectImage: String? = null,
    @SerializedName("targetObjectImageHint") val targetObjectImageHint: String? = null,
    @SerializedName("targetObjectType") val targetObjectType: String? = null,
    @SerializedName("targetObjectId") val targetObjectId: Long? = null,
    @SerializedName("targetObjectUrl") val targetObjectUrl: String? = null,
    @SerializedName("createTime") val createTime: String? = null,
    @SerializedName("readTime") val readTime: String? = null,
    @SerializedName("read") val read: Boolean = false,
    @SerializedName("needAction") val needAction: Boolean = false,
    @SerializedName("actionCompletedTime") val actionCompletedTime: String? = null,
    @SerializedName("actionCompleted") val actionCompleted: Boolean = false,
    @SerializedName("title") val title: String? = null,
    @SerializedName("subTitle") val subTitle: String? = null,
    @SerializedName("shortMessage") val shortMessage: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("images") val images: List<String>? = null,
    @SerializedName("metadata") val metadata: MetadataResponse? = null
) {

    // A user named by a notification, as initiator or targetUser, or as the seller of the target
    // object. The JSON key "avatarPath" fills avatar. isPro and isFollowed stay null when the
    // server omits them, which is not the same as false.
    data class UserResponse(
        @SerializedName("id") val id: Long = 0,
        @SerializedName("nickname") val nickname: String? = null,
        @SerializedName("avatarPath") val avatar: String? = null,
        @SerializedName("isPro") val isPro: Boolean? = null,
        @SerializedName("isFollowed") val isFollowed: Boolean? = null
    )

    /**
     * The product, offer or ban the notification is about.
     */
    data class TargetObjectResponse(
        @SerializedName("id") val id: Long? = null,
        @SerializedName("productState") val productState: String? = null,
        @SerializedName("categoryId") val categoryId: Long? = null,
        @SerializedName("offerStatus") val offerStatus: String? = null,
        @SerializedName("seller") val targetSeller: UserResponse? = null,
        @SerializedName("banType") val banType: String? = null,
        @SerializedName("title") val banTitle: String? = null,
        @SerializedName("timeToEndBan") val banTimeToEnd: Long? = null,
        @SerializedName("description") val banDescription: String? = null,
        @SerializedName("banned") val banned: Boolean? = null
    )

    // Instagram data that some notifications carry. The counts arrive as text and are kept as
    // text. "instagramOptions" fills options and "instagramImages" fills images.
    data class MetadataResponse(
        @SerializedName("instagramId") val instagramId: String? = null,
        @SerializedName("instagramOptions") val options: List<Option>? = null,
        @SerializedName("profiles") val profiles: List<String>? = null,
        @SerializedName("instagramAvatar") val instagramAvatar: String? = null,
        @SerializedName("instagramPublicationsCount") val instagramPublicationsCount: String? = null,
        @SerializedName("instagramSubscribersCount") val instagramSubscribersCount: String? = null,
        @SerializedName("instagramImages") val images: List<ImageResponse>? = null
    ) {
        // One entry of instagramOptions; only its name is read.
        data class Option(@SerializedName("name") val name: String? = null)

        // One Instagram image; only its url is read.
        data class ImageResponse(@SerializedName("url") val url: String? = null)
    }
}
