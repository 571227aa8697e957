/*
 * Carries a bargain's state from JSON as three plain strings: a decoration, a state name and a
 * display title.
 */
package ru.obvirio.app.bargain.data.network.dto

import com.google.gson.annotations.SerializedName

data class BargainStateDTO(
    @SerializedName("decoration") val decoration: String,
    @SerializedName("name") val name: String,
    @SerializedName("title") val title: String
) {
    /**
     * In both enums each constant's value string equals its own name, so either one can be
     * compared with the raw strings received.
     */
    enum class Decoration(@SerializedName("value") val value: String) {
        NEGATIVE("NEGATIVE"),

        NEUTRAL("NEUTRAL"),

        POSITIVE("POSITIVE")
    }

    enum class Name(@SerializedName("value") val value: String) {
        CONFIRMED("CONFIRMED"),

        CONSUMED("CONSUMED"),

        COUNTER_OFFER("COUNTER_OFFER"),

        DECLINED("DECLINED"),

        EXPIRED("EXPIRED"),

        INITIAL("INITIAL"),

        OFFER("OFFER"),

        CANCELLED("CANCELLED"),

        SOLD("SOLD"),
    }
}
