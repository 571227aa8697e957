/*
 * Gson model of a message with a title and a title colour, where the colour is one of three fixed
 * values.
 */
package ru.obvirio.app.bargain.data.network.dto

import com.google.gson.annotations.SerializedName

data class ColoredTitleMessage(
    @SerializedName("message") private val message: String,
    @SerializedName("title") private val title: String,
    @SerializedName("titleColor") private val titleColor: TitleColor
) {
    /**
     * Gson matches enum constants by constant name, and each value repeats that name.
     */
    enum class TitleColor(
        @SerializedName("value")
        val value: String
    ) {
        GREEN("GREEN"),
        GREY("GREY"),
        RED("RED")
    }
}
