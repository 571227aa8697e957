/*
 * Pairs a category id with its title, as read from JSON by Gson.
 */
package ru.obvirio.app.bargain.data.network.dto

import com.google.gson.annotations.SerializedName

data class BargainCategory(
    @SerializedName("id")
    val id: Long,

    @SerializedName("title")
    val title: String
)
