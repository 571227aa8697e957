/*
 * Holds one counterparty as Gson reads it from the API, with Russian bank details, card data and
 * international payment fields side by side in one flat shape that toCounterpartData turns into
 * the domain model.
 */
package ru.obvirio.app.profile.payment_details.data.network.dto

import com.google.gson.annotations.SerializedName

import ru.obvirio.app.address.data.network.dto.AddressDTO
import ru.obvirio.app.address.data.network.dto.CountryDTO

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so a
 * field missing from the JSON keeps its default of null, zero or false. Gson reads createTimestamp
 * from the key "createTiestamp" exactly as written, reads nickname from "name" or else from
 * "companyName", and reads secondName from "patronymicName".
 */
data class CounterpartResponseDTO(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("companyForm")
    val companyForm: String? = null,
    @SerializedName("isActive")
    val isActive: Boolean = false,
    @SerializedName("createTiestamp")
    val createTimestamp: Long = 0,
    @SerializedName("bik")
    val bik: String? = null,
    @SerializedName("kpp")
    val kpp: String? = null,
    @SerializedName("inn")
    val inn: String? = null,
    @SerializedName("paymentAccount")
    val paymentAccount: String? = null,
    @SerializedName("numberContract")
    val numberContract: String? = null,
    @SerializedName("paymentDetails")
    val paymentDetails: String? = null,
    @SerializedName(value = "name", alternate = ["companyName"])
    val nickname: String? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("patronymicName")
    val secondName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("isCard")
    val isCard: Boolean? = null,
    @SerializedName("cardNumber")
    val cardNumber: String? = null,
    @SerializedName("cardBrand")
    val cardBrand: String? = null,
    @SerializedName("isCardActive")
    val isCardActive: Boolean? = null,
    @SerializedName("swiftCode")
    val swiftCode: String? = null,
    @SerializedName("iban")
    val iban: String? = null,
    @SerializedName("routingNumber")
    val routingNumber: String? = null,
    @SerializedName("billingAddress")
    val billingAddress: AddressDTO? = null,
    @SerializedName("country")
    val country: CountryDTO? = null,
    @SerializedName("countryCounterpartyType")
    val countryCounterpartyType: String? = null,
    @SerializedName("trn")
    val trn: String? = null
)
