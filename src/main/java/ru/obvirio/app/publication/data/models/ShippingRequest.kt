/*
 * Holds delivery requisites (address, city, country, name, phone and zip code) as private
 * Gson-mapped fields, each starting as null.
 */
package ru.obvirio.app.publication.data.models

import com.google.gson.annotations.SerializedName

/**
 * Serialized as the deliveryRequisite object inside AccountRequest.
 */
class ShippingRequest {
    @SerializedName("deliveryAddress")
    private var deliveryAddress: String? = null

    @SerializedName("deliveryCity")
    private var deliveryCity: String? = null

    @SerializedName("deliveryCountry")
    private var deliveryCountry: String? = null

    @SerializedName("deliveryName")
    private var deliveryName: String? = null

    @SerializedName("deliveryPhone")
    private var deliveryPhone: String? = null

    @SerializedName("deliveryZipCode")
    private var deliveryZipCode: String? = null
}
