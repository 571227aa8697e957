/*
 * A Gson-serialized request body with a seller's contact and postal details, and any of these
 * fields may be null.
 */
package ru.obvirio.app.sale.saleawaitinglist.data

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin property index is written to JSON under the key zipCode.
 */
data class SellerRequisiteRequest(

    @SerializedName("phone")
    private val phone: String?,

    @SerializedName("firstName")
    private val firstName: String?,

    @SerializedName("lastName")
    private val lastName: String?,

    @SerializedName("zipCode")
    private val index: String?,

    @SerializedName("city")
    private val city: String?,

    @SerializedName("address")
    private val address: String?
) {
    /**
     * The empty companion gives extension functions a place to attach to the type.
     */
    companion object
}
