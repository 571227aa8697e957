package ru.obvirio.app.core.data.responses

import com.google.gson.annotations.SerializedName

/** A notification in the account's legacy news list. */
data class NewsResponse(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("title") val title: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("read") val read: Boolean = false
)
