package ru.obvirio.app.profile.payment_details.data.network.request

import ru.obvirio.app.address.domain.entities.Country

/**
 * Unlike the counterpart mapper, this reads countryCounterpartyType without a null check.
 */
fun Country.toBody(): CountryBody{
    return with(this){
        CountryBody(
            id = id,
            countryCounterpartyType = countryCounterpartyType.name
        )
    }
}
