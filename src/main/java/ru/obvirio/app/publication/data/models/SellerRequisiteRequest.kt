/*
 * Holds a seller's contact and payment requisites as private Gson-mapped fields, each starting as
 * null.
 */
package ru.obvirio.app.publication.data.models

import com.google.gson.annotations.SerializedName

/**
 * Used as AccountRequest's seller field, so these keys appear nested under seller in the JSON
 * body.
 */
class SellerRequisiteRequest {
    @SerializedName("address")
    private var address: String? = null

    @SerializedName("bik")
    private var bik: String? = null

    @SerializedName("city")
    private var city: String? = null

    @SerializedName("companyName")
    private var companyName: String? = null

    @SerializedName("firstName")
    private var firstName: String? = null

    @SerializedName("lastName")
    private var lastName: String? = null

    @SerializedName("paymentAccount")
    private var paymentAccount: String? = null

    @SerializedName("phone")
    private var phone: String? = null

    @SerializedName("zipCode")
    private var zipCode: String? = null
}
