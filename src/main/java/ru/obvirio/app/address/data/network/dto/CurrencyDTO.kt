/*
 * Gson-mapped currency payload whose fields may all be null. When a field is omitted at
 * construction, sign and isoCode default to those of defaultCurrency(), and the numeric fields
 * default to zero.
 */
package ru.obvirio.app.address.data.network.dto

import com.google.gson.annotations.SerializedName
import ru.obvirio.app.address.domain.entities.defaultCurrency

data class CurrencyDTO(
    @SerializedName("name")
    val name: String? = "",

    @SerializedName("sign")
    val sign: String? = defaultCurrency()?.sign,

    @SerializedName("id")
    val id: Long? = 0,

    @SerializedName("isoCode")
    val isoCode: String? = defaultCurrency()?.isoCode,

    @SerializedName("isoNumber")
    val isoNumber: Long? = 0,
)
