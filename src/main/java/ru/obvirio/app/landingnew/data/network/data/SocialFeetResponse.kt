/*
 * Holds one social feed page: contentList stays a raw Gson JsonArray to be parsed later, and
 * nextAnchor may be null.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

data class SocialFeetResponse(
    @SerializedName("contentList")
    val contentList: JsonArray,
    @SerializedName("nextAnchor")
    val nextAnchor: String?
)
