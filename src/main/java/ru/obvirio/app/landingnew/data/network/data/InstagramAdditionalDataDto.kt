/*
 * Holds one Instagram image path and its jump link as non-nullable strings bound by Gson.
 */
package ru.obvirio.app.landingnew.data.network.data

import com.google.gson.annotations.SerializedName

data class InstagramAdditionalDataDto(
    @SerializedName("imgPath")
    val imgPath: String,
    @SerializedName("jumpLink")
    val jumpLink: String
)
