/*
 * Holds a country as a Gson request body with an id and a counterparty type, both non-null, and
 * value equality over those two fields.
 */
package ru.obvirio.app.profile.payment_details.data.network.request

import com.google.gson.annotations.SerializedName

class CountryBody(
    @SerializedName("id")
    private val id: Long,
    @SerializedName("countryCounterpartyType")
    private val countryCounterpartyType: String,
) {

    override fun toString(): String {
        return """CountryBody(id=$id, countryCounterpartyType=$countryCounterpartyType)"""
    }

    /**
     * For example, id 1 hashes to 1, so the result is 31 plus the hash of the type string.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + countryCounterpartyType.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CountryBody) return false

        if (id != other.id) return false
        if (countryCounterpartyType != other.countryCounterpartyType) return false

        return true
    }
}
