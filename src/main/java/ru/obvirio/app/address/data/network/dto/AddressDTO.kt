/*
 * Gson model of one postal address with every field nullable. toAddress copies the scalar fields
 * unchanged into the domain Address and converts the nested city and country through their own
 * converters.
 */
package ru.obvirio.app.address.data.network.dto

import com.google.gson.annotations.SerializedName
import ru.obvirio.app.address.domain.entities.Address

data class AddressDTO(
        @SerializedName("address") val address: String?,
        @SerializedName("address2") val address2: String?,
        @SerializedName("address3") val address3: String?,
        @SerializedName("cityData") val city: CityDTO?,
        @SerializedName("countryData") val country: CountryDTO?,
        @SerializedName("id") val id: Long?,
        @SerializedName("zipCode") val zipCode: String?,
        @SerializedName("countryCounterpartyType") val countryCounterpartyType: String?
) {
    /**
     * A null cityData or countryData stays null in the result instead of failing. Present values
     * go through CityDTO.toCity and CountryDTO.toCountry.
     */
    fun toAddress(): Address {
        return Address(
                address = address,
                address2 = address2,
                address3 = address3,
                city = city?.toCity(),
                country = country?.toCountry(),
                id = id,
                zipCode = zipCode,
                countryCounterpartyType = countryCounterpartyType
        )
    }
}
