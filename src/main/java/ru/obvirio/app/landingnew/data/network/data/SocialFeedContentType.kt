/*
 * Reads only the JSON "contentType" key into type, as a nullable ContentTypeStory.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.annotations.SerializedName

data class SocialFeedContentType(
    @SerializedName("contentType")
    val type: ContentTypeStory?
)
