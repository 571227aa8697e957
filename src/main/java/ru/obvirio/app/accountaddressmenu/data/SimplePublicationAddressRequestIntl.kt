/*
 * Gson request body for the Intl publication select call; the product id comes first, then the
 * pickup aggregation id.
 */
package ru.obvirio.app.accountaddressmenu.data

import com.google.gson.annotations.SerializedName

class SimplePublicationAddressRequestIntl constructor(
    @SerializedName("productId") private val publicationId: Long?,
    @SerializedName("pickupAddressEndpointAggregationId") private val addressAggregationId: Long?,
) {
}
