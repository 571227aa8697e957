/*
 * Gson model of seller profile fields such as names, phone, address and accounts; all nine are
 * nullable, so absent keys parse to null.
 */
package ru.obvirio.app.core.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Plain class, not a data class, so it has no generated equals, copy or toString.
 */
class ProfileSellerResponse(
    @SerializedName("bik")
    val bik: String?,
    @SerializedName("companyName")
    val companyName: String?,
    @SerializedName("correspondentAccount")
    val correspondentAccount: String?,
    @SerializedName("extensiveAddress")
    val extensiveAddress: String?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("paymentAccount")
    val paymentAccount: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("zipCode")
    val zipCode: String?
)
