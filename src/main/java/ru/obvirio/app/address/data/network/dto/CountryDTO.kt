/*
 * Gson model of a country. toCountry converts it into the domain Country and fills in defaults
 * where optional fields are missing.
 */
package ru.obvirio.app.address.data.network.dto

import com.google.gson.annotations.SerializedName
import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.address.domain.entities.toCountryCounterpartyType
import ru.obvirio.app.feature.env.entity.Environment

data class CountryDTO(
        @SerializedName("currency") val currency: CurrencyDTO?,
        @SerializedName("name") val name: String,
        @SerializedName("id") val id: Long,
        @SerializedName("imageUrl") val imageURL: String?,
        @SerializedName("requireZipcode") val requireZipcode: Boolean?,
        @SerializedName("isoCodeAlpha2") val isoCodeAlpha2: String?,
        @SerializedName("environment") val environment: String?,
        @SerializedName("countryCounterpartyType") val countryCounterpartyType: String?,
        @SerializedName("uiCurrencyCode") val uiCurrencyCode: String?
) {
    fun toCountry(): Country {
        // A null currency becomes a default Currency(), and a null requireZipcode becomes false.
        // environment maps INT to Global and RU to Ru; any other value, null included, also gives
        // Global, so e.g. "KZ" yields Global. countryCounterpartyType is converted by the
        // toCountryCounterpartyType extension, which is called on the nullable string.
        return Country(
                id = id,
                name = name,
                currency = currency?.toCurrency() ?: Currency(),
                imageUrl = imageURL,
                requireZipcode = requireZipcode ?: false,
                isoCodeAlpha2 = isoCodeAlpha2,
                environment = when (environment) {
                    "INT" -> Environment.Global
                    "RU" -> Environment.Ru
                    else -> Environment.Global
                },
                countryCounterpartyType = countryCounterpartyType.toCountryCounterpartyType(),
                uiCurrencyCode = uiCurrencyCode
        )
    }
}
