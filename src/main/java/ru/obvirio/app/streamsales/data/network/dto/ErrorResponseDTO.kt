/*
 * Gson-mapped error body holding a code, a human-readable message and an untyped extra data
 * payload.
 */
package ru.obvirio.app.streamsales.data.network.dto

import com.google.gson.annotations.SerializedName

data class ErrorResponseDTO(
    @SerializedName("data") val data: Any?,
    @SerializedName("code") val code: String?,
    @SerializedName("humanMessage") val humanMessage: String?,
)
