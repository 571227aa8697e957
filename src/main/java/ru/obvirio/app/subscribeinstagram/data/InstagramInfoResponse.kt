package ru.obvirio.app.subscribeinstagram.data

import com.google.gson.annotations.SerializedName

/**
 * An Instagram profile as its web page describes it; any level may be missing.
 */
data class InstagramInfoResponse(
    @SerializedName("graphql") val graphql: Graphql?
) {
    data class Graphql(
        @SerializedName("user") val user: User?
    )

    data class User(
        @SerializedName("username") val username: String?,
        @SerializedName("edge_owner_to_timeline_media") val posts: Count?,
        @SerializedName("edge_followed_by") val followers: Count?
    )

    data class Count(
        @SerializedName("count") val count: Int?
    )
}
