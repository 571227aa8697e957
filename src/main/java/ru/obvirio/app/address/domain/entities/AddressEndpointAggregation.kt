package ru.obvirio.app.address.domain.entities

/**
 * A saved address of the account: the physical (delivery or pickup) address and, unless the
 * physical one serves for billing too, a billing address.
 */
data class AddressEndpointAggregation(
    val physicalAddress: AddressEndpoint,
    val billingAddress: AddressEndpoint?,
    val id: Long,
    val usePhysicalAddressForBilling: Boolean
)
