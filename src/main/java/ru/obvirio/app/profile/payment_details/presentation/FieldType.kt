package ru.obvirio.app.profile.payment_details.presentation

import ru.obvirio.app.profile.payment_details.domain.entities.CounterpartData

/**
 * A field of the requisites form: how a typed text goes into the requisite, and whether the
 * requisite's value is complete (the digits the bank needs).
 */
enum class FieldType(
    val update: (CounterpartData, String) -> CounterpartData,
    val isValid: (CounterpartData) -> Boolean
) {
    NAME({ c, text -> c.copy(name = text) }, { !it.name.isNullOrBlank() }),
    INN({ c, text -> c.copy(inn = text) }, { it.inn.orEmpty().matches(Regex("\\d{10}|\\d{12}")) }),
    BIK({ c, text -> c.copy(bik = text) }, { it.bik.orEmpty().matches(Regex("\\d{9}")) }),
    ACCOUNT({ c, text -> c.copy(paymentAccount = text) }, { it.paymentAccount.orEmpty().matches(Regex("\\d{20}")) }),
}
