/*
 * Gson model that pairs an icon string with a message text.
 */
package ru.obvirio.app.bargain.data.network.dto

import com.google.gson.annotations.SerializedName

data class IconedMessage(
    @SerializedName("icon") private val icon: String,
    @SerializedName("message") private val message: String
)
