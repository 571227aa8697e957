/*
 * Holds the same envelope shape as Api2Response, but with data typed as a String, so an error
 * reply can be parsed without knowing the payload type.
 */
package ru.obvirio.app.bargain.data.network.dto

import com.google.gson.annotations.SerializedName
import ru.obvirio.app.streamsales.data.network.dto.ErrorResponseDTO

/**
 * As in Api2Response, defaults on every parameter let Gson leave absent keys null.
 */
data class ApiErrorResponse(
    @SerializedName("data")
    var data: String? = null,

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

    // Not read from JSON; always stays 0
    @Transient
    val statusCode: Int = 0,
)
