/*
 * Gson model of a welcome page: an image string, a title and a list of IconedMessage entries.
 */
package ru.obvirio.app.bargain.data.network.dto

import com.google.gson.annotations.SerializedName

data class WelcomePageDTO(
    @SerializedName("image") private val image: String,
    @SerializedName("items") private val items: List<IconedMessage>,
    @SerializedName("title") private val title: String
)
