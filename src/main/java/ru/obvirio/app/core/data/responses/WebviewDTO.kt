/*
 * Gson model carrying a single url string read from the key url.
 */
package ru.obvirio.app.core.data.responses

import com.google.gson.annotations.SerializedName

data class WebviewDTO(
    @SerializedName("url")
    val url: String
)
