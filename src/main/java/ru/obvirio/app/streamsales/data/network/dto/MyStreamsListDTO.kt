/*
 * Gson-mapped stream listing where the JSON key items binds to the list property, next to an
 * availability string and available or unavailable info; all fields are nullable.
 */
package ru.obvirio.app.streamsales.data.network.dto

import com.google.gson.annotations.SerializedName

data class MyStreamsListDTO(
    @SerializedName("items") val list: StreamsListDTO?,
    @SerializedName("availability") val availability: String?,
    @SerializedName("available") val available: StreamsAvailableInfoDTO?,
    @SerializedName("unavailable") val unavailable: StreamsUnavailableInfoDTO?,
)
