/*
 * Holds one record as a data class whose Gson annotations set the JSON keys, so a serialized
 * instance uses those keys and not the Kotlin property names.
 */
package ru.obvirio.app.counterpartedit.data

import com.google.gson.annotations.SerializedName

/**
 * Three properties use other keys: form as companyForm, nickname as name, secondName as
 * patronymicName. Only type is non-null, and by default Gson leaves null fields out of its output.
 */
data class CounterpartRequest(
    @SerializedName("id")         val id: Long?,
    @SerializedName("type")      val type: String,
    @SerializedName("companyForm")       val form: String?,
    @SerializedName("bik")        val bik: String?,
    @SerializedName("kpp")        val kpp: String?,
    @SerializedName("inn")        val inn: String?,
    @SerializedName("paymentAccount")         val paymentAccount: String?,
    @SerializedName("numberContract")      val numberContract: String?,
    @SerializedName("paymentDetails") val paymentDetails: String?,
    @SerializedName("name")       val nickname: String?,
    @SerializedName("firstName")     val firstName: String?,
    @SerializedName("patronymicName")    val secondName: String?,
    @SerializedName("lastName")      val lastName: String?,
    @SerializedName("swiftCode")        val swiftCode: String?,
    @SerializedName("iban")        val iban: String?,
    @SerializedName("routingNumber")         val routingNumber: String?,
)
