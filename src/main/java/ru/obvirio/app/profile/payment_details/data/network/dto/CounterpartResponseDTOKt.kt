/*
 * Converts the network counterparty into the domain CounterpartData, copying most fields one to
 * one and sending the nested address, country and country type through their own converters, each
 * skipped when its source is null.
 */
package ru.obvirio.app.profile.payment_details.data.network.dto

import ru.obvirio.app.address.domain.entities.toCountryCounterpartyType
import ru.obvirio.app.profile.payment_details.domain.entities.CounterpartData

/**
 * A missing type becomes PHYS, a missing isCard becomes false and a missing isCardActive becomes
 * true. The patronymic goes to patronymicName and the last name to secondName.
 */
fun CounterpartResponseDTO.toCounterpartData(): CounterpartData {
    // When nickname is null, the name is built from the three name parts with each null part
    // replaced by an empty string and the spaces kept. For example, firstName "Ivan" with the
    // other two null gives "Ivan" followed by two spaces, and all three null gives just two
    // spaces. isActive is carried over as isSelected.
    return CounterpartData(
        userType = type ?: CounterpartTypeDTO.PHYS.value,
        formType = this.companyForm,
        id = this.id,
        createTime = this.createTimestamp,
        name = this.nickname ?: "${this.firstName ?: ""} ${this.secondName ?: ""} ${this.lastName ?: ""}",
        firstName = this.firstName,
        patronymicName = this.secondName,
        secondName = this.lastName,
        bik = this.bik,
        inn = this.inn,
        paymentAccount = this.paymentAccount,
        numberContract = this.numberContract,
        paymentDetails = this.paymentDetails,
        kpp = this.kpp,
        isSelected = this.isActive,
        isCard = this.isCard ?: false,
        cardNumber = this.cardNumber,
        cardBrand = this.cardBrand,
        isCardActive = this.isCardActive ?: true,
        swiftCode = this.swiftCode,
        iban = this.iban,
        routingNumber = this.routingNumber,
        billingAddress = this.billingAddress?.toAddress(),
        country = this.country?.toCountry(),
        countryCounterpartyType = this.countryCounterpartyType?.toCountryCounterpartyType(),
        trn = this.trn
    )
}
