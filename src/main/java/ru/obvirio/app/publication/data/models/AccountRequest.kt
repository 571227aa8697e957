/*
 * Builds the Gson body for an account update from three optional parts: birth date, delivery
 * requisites and seller requisites. Each part is passed once through the constructor and kept in a
 * private field, serialized under the key shown.
 */
package ru.obvirio.app.publication.data.models

import com.google.gson.annotations.SerializedName

class AccountRequest(
    birthDate: String? = null,
    deliveryRequisite: ShippingRequest? = null,
    seller: SellerRequisiteRequest? = null
) {
    @SerializedName("birthDate")
    private var birthDate: String? = birthDate

    @SerializedName("deliveryRequisite")
    private var deliveryRequisite: ShippingRequest? = deliveryRequisite

    @SerializedName("seller")
    private var seller: SellerRequisiteRequest? = seller
}
