package ru.obvirio.app.publication.data.models

import com.google.gson.annotations.SerializedName

/**
 * Gson writes these private fields by reflection, and null fields are left out of the JSON unless
 * the Gson instance enables serializeNulls.
 */
class AccountRequest {
    @SerializedName("birthDate")
    private var birthDate: String? = null

    @SerializedName("deliveryRequisite")
    private var deliveryRequisite: ShippingRequest? = null

    @SerializedName("seller")
    private var seller: SellerRequisiteRequest? = null
}
