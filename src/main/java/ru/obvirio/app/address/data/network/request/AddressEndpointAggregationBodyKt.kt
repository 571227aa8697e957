/*
 * Maps a domain AddressEndpoint into the AddressEndpointBody request shape, copying the names,
 * phone and ids unchanged.
 */
package ru.obvirio.app.address.data.network.request

import ru.obvirio.app.address.domain.entities.AddressEndpoint

/**
 * A missing city or country becomes id 0 and a missing zipCode becomes an empty string, because
 * AddressBody needs non-null values for those fields.
 */
fun AddressEndpoint.toAddressEndpointBody(): AddressEndpointAggregationBody.AddressEndpointBody {
    return AddressEndpointAggregationBody.AddressEndpointBody(
        firstName = this.firstName,
        address = AddressEndpointAggregationBody.AddressBody(
            address = this.address.address,
            city = this.address.city?.id ?: 0,
            country = this.address.country?.id ?: 0,
            zipCode = this.address.zipCode ?: "",
            id = this.address.id,
            address2 = this.address.address2,
            address3 = this.address.address3

        ),
        lastName = this.lastName,
        patronymicName = this.patronymicName,
        phone = this.phone,
        id = this.id
    )
}
