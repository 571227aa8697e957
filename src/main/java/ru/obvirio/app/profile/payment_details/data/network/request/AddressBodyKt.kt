/*
 * Maps the domain Address and City onto request bodies field by field. A null city or country
 * stays null, and a null zipCode becomes an empty string because the body requires one.
 */
package ru.obvirio.app.profile.payment_details.data.network.request

import ru.obvirio.app.address.domain.entities.Address
import ru.obvirio.app.address.domain.entities.City

fun Address.toDto(): AddressBody{
    return with(this){
        AddressBody(
            address = address,
            address2 = address2,
            address3 = address3,
            city = city?.toBody(),
            country = country?.toBody(),
            id = id,
            zipCode = zipCode ?: "",
        )
    }
}

private fun City.toBody(): CityBody{
    return CityBody(
        id = id,
        name = name,
        region = region,
    )
}
