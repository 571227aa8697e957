/*
 * Holds one address as a Gson request body whose city and country are themselves request bodies,
 * and gives it value equality by hand. equals, hashCode and toString each list the same seven
 * fields, so a new field has to be added to all three.
 */
package ru.obvirio.app.profile.payment_details.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * city and country are sent under the keys cityData and countryData, and zipCode is the only field
 * that cannot be null.
 */
class AddressBody(
    @SerializedName("address")
    private val address: String?,
    @SerializedName("address2")
    private val address2: String?,
    @SerializedName("address3")
    private val address3: String?,
    @SerializedName("cityData")
    private val city: CityBody?,
    @SerializedName("countryData")
    private val country: CountryBody?,
    @SerializedName("id")
    private val id: Long?,
    @SerializedName("zipCode")
    private val zipCode: String,
) {

    override fun toString(): String {
        return "AddressBody(address=$address, address2=$address2, address3=$address3, city=$city, country=$country, id=$id, zipCode=$zipCode)"
    }

    /**
     * Starts from the first field's hash and multiplies by 31 before adding each next one, with
     * null counting as 0; if every field but zipCode is null, the result is just zipCode's hash.
     */
    override fun hashCode(): Int {
        var result = address?.hashCode() ?: 0
        result = 31 * result + (address2?.hashCode() ?: 0)
        result = 31 * result + (address3?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + zipCode.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressBody) return false

        if (address != other.address) return false
        if (address2 != other.address2) return false
        if (address3 != other.address3) return false
        if (city != other.city) return false
        if (country != other.country) return false
        if (id != other.id) return false
        if (zipCode != other.zipCode) return false

        return true
    }


}
