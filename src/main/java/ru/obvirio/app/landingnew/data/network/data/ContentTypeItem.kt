/*
 * Holds only the "contentType" key of a JSON object; Gson ignores the object's other keys.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.annotations.SerializedName

data class ContentTypeItem(
    @SerializedName("contentType")
    val type: ContentType?
)
