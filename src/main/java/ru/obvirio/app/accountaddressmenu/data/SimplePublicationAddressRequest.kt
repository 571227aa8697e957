/*
 * Gson request body; its constructor takes the pickup address endpoint id first, then the nullable
 * product id.
 */
package ru.obvirio.app.accountaddressmenu.data

import com.google.gson.annotations.SerializedName

class SimplePublicationAddressRequest constructor(
    @SerializedName("pickupAddressEndpointId") private val addressId: Long,
    @SerializedName("productId") private val publicationId: Long?,
) {
}
