/*
 * Pairs a message text with its title, both read by Gson.
 */
package ru.obvirio.app.bargain.data.network.dto

import com.google.gson.annotations.SerializedName

data class BargainTitledMessageDTO(
    @SerializedName("message")
    val message: String,
    @SerializedName("title")
    val title: String
)
