/*
 * Maps the server's address to the domain Address; the id and the single address line are not
 * carried over.
 */
package ru.obvirio.app.addressru.data.network.dto

import com.google.gson.annotations.SerializedName
import ru.obvirio.app.addressru.domain.entities.Address
import ru.obvirio.app.addressru.domain.entities.City

/**
 * The address of an address endpoint; address is the street line "street, house, flat".
 */
data class AddressDto(
    @SerializedName("id") val id: Long?,
    @SerializedName("cityId") val cityId: Long?,
    @SerializedName("city") val city: String?,
    @SerializedName("region") val region: String?,
    @SerializedName("regionCode") val regionCode: String?,
    @SerializedName("street") val street: String?,
    @SerializedName("house") val house: String?,
    @SerializedName("apt") val apt: String?,
    @SerializedName("address") val address: String?
) {
    /**
     * cityInfo exists only when city is set, and a missing region or region code becomes an empty
     * string. For example, city "Kazan" with region null gives City(cityId, "Kazan", "", ""),
     * whose displayName is just "Kazan".
     */
    fun toAddress() = Address(
        region = region,
        city = city,
        cityInfo = city?.let { City(cityId, it, region.orEmpty(), regionCode.orEmpty()) },
        streetName = street,
        house = house,
        apt = apt
    )
}
