/*
 * Gson-mapped account in a second shape: the top level carries identity and pro status plus lists
 * of counterparties and address endpoints, and each address endpoint nests one physical address.
 */
package ru.obvirio.app.core.data.responses

import com.google.gson.annotations.SerializedName

/**
 * There is no no-argument constructor, so no Kotlin defaults apply; an absent isPro or id gives
 * false or 0, and an absent list stays null.
 */
data class AccountResponseV2(
    @SerializedName("counterparties")
    val counterparties: List<CounterpartResponse>?,

    @SerializedName("addressEndpoints")
    val addressEndpoints: List<AddressEndpointResponse>?,

    @SerializedName("isPro")
    val isPro: Boolean,

    @SerializedName("avatarPath")
    val avatarPath: String?,

    @SerializedName("nickname")
    val nickname: String?,

    @SerializedName("id")
    val id: Long,
) {
    /**
     * One counterparty record. createTimestamp is read from the key spelled createTiestamp, and
     * secondName from patronymicName. nickname accepts either name or companyName, and if both
     * appear, Gson keeps the one it reads last. The card, account and routing fields are nullable,
     * so a record may carry any subset of them.
     */
    data class CounterpartResponse(
        @SerializedName("id")
        val id: Long,

        @SerializedName("type")
        val type: String?,

        @SerializedName("companyForm")
        val companyForm: String?,

        @SerializedName("isActive")
        val isActive: Boolean,

        @SerializedName("createTiestamp")
        val createTimestamp: Long,

        @SerializedName("bik")
        val bik: String?,

        @SerializedName("kpp")
        val kpp: String?,

        @SerializedName("inn")
        val inn: String?,

        @SerializedName("paymentAccount")
        val paymentAccount: String?,

        @SerializedName("numberContract")
        val numberContract: String?,

        @SerializedName("paymentDetails")
        val paymentDetails: String?,

        @SerializedName(value = "name", alternate = ["companyName"])
        val nickname: String?,

        @SerializedName("firstName")
        val firstName: String?,

        @SerializedName("patronymicName")
        val secondName: String?,

        @SerializedName("lastName")
        val lastName: String?,

        @SerializedName("isCard")
        val isCard: Boolean?,

        @SerializedName("cardNumber")
        val cardNumber: String?,

        @SerializedName("cardBrand")
        val cardBrand: String?,

        @SerializedName("isCardActive")
        val isCardActive: Boolean?,

        @SerializedName("swiftCode")
        val swiftCode: String?,

        @SerializedName("iban")
        val iban: String?,

        @SerializedName("routingNumber")
        val routingNumber: String?,

        @SerializedName("trn")
        val trn: String?,
    )

    /**
     * Named contact with a phone number; here patronymicName maps to middleName, and the physical
     * address arrives nested under physAddress.
     */
    data class AddressEndpointResponse(
        @SerializedName("id")
        val id: Long,

        @SerializedName("firstName")
        val firstName: String,

        @SerializedName("patronymicName")
        val middleName: String,

        @SerializedName("lastName")
        val lastName: String,

        @SerializedName("phone")
        val phone: String,

        @SerializedName("physAddress")
        val address: AddressResponse,
    )

    /**
     * Plain postal address in which every field is typed non-null, and id is 0 if its key is
     * absent.
     */
    data class AddressResponse(
        @SerializedName("id")
        val id: Long,

        @SerializedName("zipCode")
        val zipCode: String,

        @SerializedName("country")
        val country: String,

        @SerializedName("region")
        val region: String,

        @SerializedName("city")
        val city: String,

        @SerializedName("address")
        val address: String,
    )

    companion object
}
