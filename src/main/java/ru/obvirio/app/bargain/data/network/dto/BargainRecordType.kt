/*
 * Holds a bargain record's JSON type object as a raw name and display title; Name lists the known
 * type codes.
 */
package ru.obvirio.app.bargain.data.network.dto

import com.google.gson.annotations.SerializedName

data class BargainRecordType(
    @SerializedName(value = "name") val name: String,
    @SerializedName(value = "title") val title: String
) {
    enum class Name(@SerializedName(value = "value") val value: String) {
        ACCEPT("ACCEPT"),
        CREATION("CREATION"),
        DECLINE("DECLINE"),
        OFFER("OFFER")
    }
}
