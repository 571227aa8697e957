/*
 * Gson-mapped envelope for API responses that holds a generic data payload or an error, plus
 * execution time and a timestamp; every field is nullable.
 */
package ru.obvirio.app.streamsales.data.network.dto

import com.google.gson.annotations.SerializedName
import ru.obvirio.app.core.common.base.ErrorResponseDTO

data class Api2ResponseDTO<T>(
    @SerializedName("data") val data: T?,
    @SerializedName("error") val error: ErrorResponseDTO?,
    @SerializedName("executionTimeMillis") val executionTimeMillis: Long?,
    @SerializedName("timestamp") val timestamp: Long?,
)
