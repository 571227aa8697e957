/*
 * Holds one counterparty's payment details as an immutable value: the person's or organisation's
 * names, bank identifiers, card fields, international bank codes, billing address and country with
 * its counterparty type. Changes are made with copy(), which keeps the existing createTime unless
 * a new one is passed.
 */
package ru.obvirio.app.profile.payment_details.domain.entities

import ru.obvirio.app.address.domain.entities.Address
import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.address.domain.entities.CountryCounterpartyType
import java.util.Date

/**
 * Only billingAddress has no default, so every caller must pass it, even as null. createTime is
 * set to the current epoch milliseconds at construction, and it is part of equals(), so two
 * otherwise equal instances built at different moments are not equal.
 */
data class CounterpartData(
    val userType: String? = null,
    val formType: String? = null,
    val id: Long? = null,
    val createTime: Long = Date().time,
    val name: String? = null,
    val firstName: String? = null,
    val patronymicName: String? = null,
    val secondName: String? = null,
    val bik: String? = null,
    val inn: String? = null,
    val paymentAccount: String? = null,
    val numberContract: String? = null,
    val paymentDetails: String? = null,
    val kpp: String? = null,
    val dateContract: Long? = null,
    val isSelected: Boolean = false,
    val isCard: Boolean = false,
    val cardNumber: String? = null,
    val cardBrand: String? = null,
    val isCardActive: Boolean = false,
    val swiftCode: String? = null,
    val iban: String? = null,
    val routingNumber: String? = null,
    val billingAddress: Address?,
    val country: Country? = null,
    val countryCounterpartyType: CountryCounterpartyType? = null,
    val trn: String? = null,
)
