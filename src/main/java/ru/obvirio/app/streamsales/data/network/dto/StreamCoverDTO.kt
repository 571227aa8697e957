/*
 * Gson-mapped cover holder that keeps the type as a raw string, with a nested enum of four
 * constants whose serialized names and values run from COVER_1 to COVER_4.
 */
package ru.obvirio.app.streamsales.data.network.dto

import com.google.gson.annotations.SerializedName

data class StreamCoverDTO(
    @SerializedName("type") val type: String,
)
{
    enum class Type(val value: String) {
        @SerializedName("COVER_1")
        cover1("COVER_1"),
        @SerializedName("COVER_2")
        cover2("COVER_2"),
        @SerializedName("COVER_3")
        cover3("COVER_3"),
        @SerializedName("COVER_4")
        cover4("COVER_4"),
    }
}
