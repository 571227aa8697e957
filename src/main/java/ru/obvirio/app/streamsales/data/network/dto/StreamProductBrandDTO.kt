/*
 * Network brand record; only its title can be read outside, as toProduct does.
 */
package ru.obvirio.app.streamsales.data.network.dto

import com.google.gson.annotations.SerializedName

data class StreamProductBrandDTO(
    @SerializedName("id")
    private val id: Long,
    @SerializedName("title")
    val title: String
) {
}
