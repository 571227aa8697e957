/*
 * Turns a city from the server into the domain City.
 */
package ru.obvirio.app.addressru.data.network.dto

import com.google.gson.annotations.SerializedName
import ru.obvirio.app.addressru.domain.entities.City

data class CityDto(
    @SerializedName("id") val id: Long?,
    @SerializedName("name") val name: String?,
    @SerializedName("region") val region: String?,
    @SerializedName("regionCode") val regionCode: String?,
    @SerializedName("altName") val altName: String?
) {
    /**
     * A missing name, region or region code becomes an empty string; id and altName stay null.
     */
    fun toDomainObject() = City(id, name.orEmpty(), region.orEmpty(), regionCode.orEmpty(), altName)
}
