/*
 * Holds a server reply envelope that Gson fills by the annotated JSON keys: the payload of type T
 * goes in data, with error details and messages beside it.
 */
package ru.obvirio.app.bargain.data.network.dto

import com.google.gson.annotations.SerializedName
import ru.obvirio.app.streamsales.data.network.dto.ErrorResponseDTO

/**
 * Every parameter has a default, so Kotlin makes a no-argument constructor and keys absent from
 * the JSON stay null.
 */
data class Api2Response<T>(
    @SerializedName("data")
    var data: T? = null,

    @SerializedName("errorData")
    var errorData: Any? = null,

    @SerializedName("error")
    var error: ErrorResponseDTO? = null,

    @SerializedName("executionTimeMillis")
    var executionTimeMillis: Long? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("humanMessage")
    var humanMessage: String? = null,

    @SerializedName("timestamp")
    var timestamp: Long? = null,

    @SerializedName("validationMessages")
    var validationMessages: Map<String, String>? = null,
)
