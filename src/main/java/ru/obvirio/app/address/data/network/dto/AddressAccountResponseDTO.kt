/*
 * Gson wrapper that maps the JSON field addressEndpointAggregations onto addressList.
 */
package ru.obvirio.app.address.data.network.dto

import com.google.gson.annotations.SerializedName

internal data class AddressAccountResponseDTO(
        @SerializedName("addressEndpointAggregations") val addressList: List<AddressEndpointAggregationDTO>
)
