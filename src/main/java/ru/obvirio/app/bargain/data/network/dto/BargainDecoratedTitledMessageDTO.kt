/*
 * Holds a titled message with a decoration that sets its tone; the decoration arrives as a plain
 * String.
 */
package ru.obvirio.app.bargain.data.network.dto

import com.google.gson.annotations.SerializedName

data class BargainDecoratedTitledMessageDTO(
    @SerializedName("decoration")
    var decoration: String,

    @SerializedName("message")
    var message: String,

    @SerializedName("title")
    var title: String
) {
    /**
     * Each value string matches its constant's name, so either can be compared with decoration.
     */
    enum class Decoration(@SerializedName("value") val value: String) {
        NEGATIVE("NEGATIVE"),

        NEUTRAL("NEUTRAL"),

        POSITIVE("POSITIVE");
    }
}
