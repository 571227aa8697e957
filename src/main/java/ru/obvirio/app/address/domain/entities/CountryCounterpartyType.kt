package ru.obvirio.app.address.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The kind of payment counterparty a country uses, kept as the server names it.
 */
@Parcelize
data class CountryCounterpartyType(val name: String) : Parcelable

fun String?.toCountryCounterpartyType(): CountryCounterpartyType? = this?.let(::CountryCounterpartyType)
