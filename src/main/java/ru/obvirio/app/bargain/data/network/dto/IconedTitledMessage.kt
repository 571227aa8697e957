/*
 * Gson model of a message that carries an icon string and a title as well.
 */
package ru.obvirio.app.bargain.data.network.dto

import com.google.gson.annotations.SerializedName

data class IconedTitledMessage(
    @SerializedName("icon") private val icon: String,
    @SerializedName("message") private val message: String,
    @SerializedName("title") private val title: String
)
