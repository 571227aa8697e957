/*
 * Generic envelope pairing a nullable data payload with a message string.
 */
package ru.obvirio.app.core.data.responses

import com.google.gson.annotations.SerializedName

data class ResponseWrapper<T>(
    @SerializedName("data")
    val data: T?,
    @SerializedName("message")
    val message: String,
)
