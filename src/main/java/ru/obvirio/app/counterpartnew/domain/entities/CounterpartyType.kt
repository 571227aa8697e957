package ru.obvirio.app.counterpartnew.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The kinds of payout requisites the server knows.
 */
@Parcelize
enum class CounterpartyType : Parcelable {
    JUR, IP, PHYS, CARD, INTERNATIONAL, INTERNATIONAL_LEGAL_ENTITY
}
