/*
 * Gson target for one offer's accepted flag, offer time and price, all private, keeping their
 * defaults when keys are missing.
 */
package ru.obvirio.app.product.data

import com.google.gson.annotations.SerializedName

class SingleOfferResponse {

    @SerializedName("accepted")
    private var accepted: Boolean = false

    @SerializedName("offeredAt")
    private var offeredAt: String = ""

    @SerializedName("price")
    private var price: String = ""
}
