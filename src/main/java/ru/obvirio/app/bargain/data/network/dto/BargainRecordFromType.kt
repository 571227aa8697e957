/*
 * Holds a bargain record's JSON sender object; Name lists the sender codes that
 * BargainRecordDTO.toRecord compares against name.
 */
package ru.obvirio.app.bargain.data.network.dto

import com.google.gson.annotations.SerializedName

data class BargainRecordFromType(
    @SerializedName(value = "name") val name: String,
    @SerializedName(value = "title") val title: String
) {
    enum class Name(@SerializedName(value = "value") val value: String) {
        ADMIN("ADMIN"),
        BUYER("BUYER"),
        SELLER("SELLER"),
        SYSTEM("SYSTEM")
    }
}
