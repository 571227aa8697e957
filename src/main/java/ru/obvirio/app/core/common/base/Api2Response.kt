/*
 * Gson-mapped envelope for a server reply: a typed payload in data, plus nullable error, timing
 * and message fields that describe the outcome.
 */
package ru.obvirio.app.core.common.base

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so JSON keys that are missing stay null, and callers must check
 * data and error themselves.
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
    var validationMessages: Map<String, String>? = null
)
