/*
 * Gson model of an account address entry that pairs a required physical endpoint with an optional
 * billing endpoint. toAddressEndpointAggregation converts both through
 * AddressEndpointDTO.toAddressEndpoint.
 */
package ru.obvirio.app.address.data.network.dto

import com.google.gson.annotations.SerializedName
import ru.obvirio.app.address.domain.entities.AddressEndpointAggregation

data class AddressEndpointAggregationDTO(
        @SerializedName("physicalAddress") val physicalAddress: AddressEndpointDTO,
        @SerializedName("billingAddress") val billingAddress: AddressEndpointDTO?,
        @SerializedName("id") val id: Long,
        @SerializedName("usePhysicalAddressForBilling") val usePhysicalAddressForBilling: Boolean
) {
    /**
     * A missing billingAddress maps to null. The usePhysicalAddressForBilling flag is copied as is
     * and is not checked against whether a billing endpoint is present.
     */
    fun toAddressEndpointAggregation(): AddressEndpointAggregation {
        return AddressEndpointAggregation(
                physicalAddress = physicalAddress.toAddressEndpoint(),
                billingAddress = billingAddress?.toAddressEndpoint(),
                id = id,
                usePhysicalAddressForBilling = usePhysicalAddressForBilling
        )
    }
}
