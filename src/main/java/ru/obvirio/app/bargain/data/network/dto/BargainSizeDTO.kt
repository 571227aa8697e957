/*
 * Holds a size id and title read from JSON by Gson.
 */
package ru.obvirio.app.bargain.data.network.dto

import com.google.gson.annotations.SerializedName

data class BargainSizeDTO(
    @SerializedName("id")
    val id: Long = 100,
    @SerializedName("title")
    val title: String = "hello tester"
)
