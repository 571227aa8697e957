/*
 * Holds one counterparty's payment details as a Gson request body, built from the domain entity by
 * toCounterpartBody. It nests an AddressBody for billing and a CountryBody. equals, hashCode and
 * toString each walk all twenty-one fields in the same order. Nested bodies are compared and
 * hashed through their own equals and hashCode, so equality here depends on those classes as well.
 */
package ru.obvirio.app.profile.payment_details.data.network.request

import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their JSON keys: form goes out as companyForm, nickname as
 * name, and secondName as patronymicName. When matching server fields, search by the annotation
 * string rather than the property name.
 */
class CounterpartBody(
    @SerializedName("id")
    private val id: Long?,
    @SerializedName("type")
    private val type: String?,
    @SerializedName("companyForm")
    private val form: String?,
    @SerializedName("bik")
    private val bik: String?,
    @SerializedName("kpp")
    private val kpp: String?,
    @SerializedName("inn")
    private val inn: String?,
    @SerializedName("paymentAccount")
    private val paymentAccount: String?,
    @SerializedName("numberContract")
    private val numberContract: String?,
    @SerializedName("paymentDetails")
    private val paymentDetails: String?,
    @SerializedName("name")
    private val nickname: String?,
    @SerializedName("companyName")
    private val companyName: String?,
    @SerializedName("firstName")
    private val firstName: String?,
    @SerializedName("patronymicName")
    private val secondName: String?,
    @SerializedName("lastName")
    private val lastName: String?,
    @SerializedName("swiftCode")
    private val swiftCode: String?,
    @SerializedName("iban")
    private val iban: String?,
    @SerializedName("routingNumber")
    private val routingNumber: String?,
    @SerializedName("billingAddress")
    private val billingAddress: AddressBody?,
    @SerializedName("country")
    private val country: CountryBody?,
    @SerializedName("countryCounterpartyType")
    private val countryCounterpartyType: String?,
    @SerializedName("trn")
    private val trn: String?,
) {

    /**
     * Prints every field, and the nested bodies through their own toString, so the output includes
     * the full billing address and country contents.
     */
    override fun toString(): String {
        return "CounterpartBody(id=$id, type=$type, form=$form, bik=$bik, kpp=$kpp, inn=$inn, " +
            "paymentAccount=$paymentAccount, numberContract=$numberContract, paymentDetails=$paymentDetails, " +
            "nickname=$nickname, companyName=$companyName, firstName=$firstName, secondName=$secondName, " +
            "lastName=$lastName, swiftCode=$swiftCode, iban=$iban, routingNumber=$routingNumber, " +
            "billingAddress=$billingAddress, country=$country, countryCounterpartyType=$countryCounterpartyType, " +
            "trn=$trn)"
    }
    /**
     * Checks fields in declaration order and returns false at the first one that differs.
     * billingAddress and country defer to the AddressBody and CountryBody equals, so two
     * counterparties holding separate but equal address objects still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CounterpartBody) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (form != other.form) return false
        if (bik != other.bik) return false
        if (kpp != other.kpp) return false
        if (inn != other.inn) return false
        if (paymentAccount != other.paymentAccount) return false
        if (numberContract != other.numberContract) return false
        if (paymentDetails != other.paymentDetails) return false
        if (nickname != other.nickname) return false
        if (companyName != other.companyName) return false
        if (firstName != other.firstName) return false
        if (secondName != other.secondName) return false
        if (lastName != other.lastName) return false
        if (swiftCode != other.swiftCode) return false
        if (iban != other.iban) return false
        if (routingNumber != other.routingNumber) return false
        if (billingAddress != other.billingAddress) return false
        if (country != other.country) return false
        if (countryCounterpartyType != other.countryCounterpartyType) return false
        if (trn != other.trn) return false

        return true
    }

    /**
     * Uses the same 31-multiplier fold as the nested bodies, with null counting as 0 and Int
     * overflow wrapping around. For example, if only id = 2 is set, the 2 is multiplied by 31
     * twenty times, once for each later field, and each of those fields adds 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (form?.hashCode() ?: 0)
        result = 31 * result + (bik?.hashCode() ?: 0)
        result = 31 * result + (kpp?.hashCode() ?: 0)
        result = 31 * result + (inn?.hashCode() ?: 0)
        result = 31 * result + (paymentAccount?.hashCode() ?: 0)
        result = 31 * result + (numberContract?.hashCode() ?: 0)
        result = 31 * result + (paymentDetails?.hashCode() ?: 0)
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (companyName?.hashCode() ?: 0)
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (secondName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (swiftCode?.hashCode() ?: 0)
        result = 31 * result + (iban?.hashCode() ?: 0)
        result = 31 * result + (routingNumber?.hashCode() ?: 0)
        result = 31 * result + (billingAddress?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (countryCounterpartyType?.hashCode() ?: 0)
        result = 31 * result + (trn?.hashCode() ?: 0)
        return result
    }


}
