/*
 * Converts a CounterpartData entity into the request body, reusing the address and country mappers
 * for the nested parts and sending countryCounterpartyType by its name.
 */
package ru.obvirio.app.profile.payment_details.data.network.request

import ru.obvirio.app.profile.payment_details.domain.entities.CounterpartData

fun CounterpartData.toCounterpartBody(): CounterpartBody{
    return with(this){
        // The domain name fills both nickname and companyName, the domain patronymicName goes to
        // secondName, and the domain secondName goes to lastName. Each JSON key therefore gets the
        // value assigned beside it here.
        CounterpartBody(
            // a zero id is sent as null
            id = this.id.takeIf { it != 0L },
            type = userType,
            form = formType,
            bik = bik,
            kpp = kpp,
            inn = inn,
            paymentAccount = paymentAccount,
            numberContract = numberContract,
            paymentDetails = paymentDetails,
            nickname= name,
            companyName = name,
            firstName = firstName,
            secondName = patronymicName,
            lastName = secondName,
            swiftCode = swiftCode,
            billingAddress = billingAddress?.toDto(),
            country = country?.toBody(),
            countryCounterpartyType = countryCounterpartyType?.name,
            iban = iban,
            routingNumber = routingNumber,
            trn= trn
            )
    }
}
