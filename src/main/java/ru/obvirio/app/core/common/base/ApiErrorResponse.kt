/*
 * Gson-mapped error reply with the same keys as Api2Response, but data is a String and there is an
 * extra mutable statusCode with no SerializedName.
 */
package ru.obvirio.app.core.common.base

import com.google.gson.annotations.SerializedName

/**
 * statusCode is the only var, so it can be set after parsing; it stays 400 unless something
 * overwrites it.
 */
data class ApiErrorResponse(
    @SerializedName("data")
    val data: String? = null,
    @SerializedName("errorData")
    val errorData: Any? = null,
    @SerializedName("error")
    val error: ErrorResponseDTO? = null,
    @SerializedName("executionTimeMillis")
    val executionTimeMillis: Long? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("humanMessage")
    val humanMessage: String? = null,
    @SerializedName("timestamp")
    val timestamp: Long? = null,
    @SerializedName("validationMessages")
    val validationMessages: Map<String, String>? = null,
    var statusCode: Int = 400
)
