/*
 * Gson model of a city returned by the search, top-city and history endpoints. toCity copies id,
 * name and region unchanged into the domain City.
 */
package ru.obvirio.app.address.data.network.dto

import com.google.gson.annotations.SerializedName
import ru.obvirio.app.address.domain.entities.City

data class CityDTO(
        @SerializedName("name") val name: String?,
        @SerializedName("region") val region: String?,
        @SerializedName("id") val id: Long
) {
    fun toCity(): City {
        return City(
                id = id,
                name = name,
                region = region
        )
    }
}
