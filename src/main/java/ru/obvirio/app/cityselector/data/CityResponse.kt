package ru.obvirio.app.cityselector.data

import com.google.gson.annotations.SerializedName

/** A city as the city picker shows it. */
data class CityResponse(
    @SerializedName("id") val id: Long?,
    @SerializedName("name") val name: String?,
    @SerializedName("region") val region: String?,
    @SerializedName("fullCityName") val fullCityName: String? = null,
    @SerializedName("cityFiasId") val cityFiasId: String? = null,
    @SerializedName("settlementFiasId") val settlementFiasId: String? = null,
    /** Whether the pickup day in this city is found by the courier service (sale confirmation). */
    @SerializedName("isFindDate") val isFindDate: Boolean? = null
)
