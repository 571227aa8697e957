/*
 * Gson maps the upper-case JSON status strings to these lower-case constants through their
 * serialized names, while value keeps the JSON text.
 */
package ru.obvirio.app.streamsales.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Статус трансляции
 *
 */
enum class StreamStatusDTO(val value: String) {
    @SerializedName(value = "ANNOUNCE")  announce("ANNOUNCE"),
    @SerializedName(value = "LIVE")  live("LIVE"),
    @SerializedName(value = "ARCHIVED")  archived("ARCHIVED")
}
