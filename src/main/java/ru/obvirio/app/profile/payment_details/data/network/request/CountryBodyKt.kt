package ru.obvirio.app.profile.payment_details.data.network.request

import ru.obvirio.app.address.domain.entities.Country

/**
 * A country without a counterparty type is sent with an empty one.
 */
fun Country.toBody(): CountryBody{
    return with(this){
        CountryBody(
            id = id,
            countryCounterpartyType = countryCounterpartyType?.name.orEmpty()
        )
    }
}
