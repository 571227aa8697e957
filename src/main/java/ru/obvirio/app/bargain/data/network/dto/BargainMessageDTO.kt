/*
 * Gson body holding one required message string field.
 */
package ru.obvirio.app.bargain.data.network.dto

import com.google.gson.annotations.SerializedName

data class BargainMessageDTO(
    @SerializedName("message")
    val message: String
)
