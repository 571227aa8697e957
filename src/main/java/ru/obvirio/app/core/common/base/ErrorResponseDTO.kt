/*
 * Gson-mapped error object found under the error key of both envelopes, holding a code, two
 * messages and free-form data.
 */
package ru.obvirio.app.core.common.base

import com.google.gson.annotations.SerializedName

data class ErrorResponseDTO(
    @SerializedName("data")
    var data: Any? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("humanMessage")
    var humanMessage: String? = null,
    @SerializedName("message")
    var message: String? = null
)
