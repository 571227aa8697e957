package ru.obvirio.app.address.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obvirio.app.feature.env.entity.Environment

/**
 * A country the app can work in, with its currency and the environment (server set) serving it.
 */
@Parcelize
data class Country(
    val id: Long,
    val name: String,
    val currency: Currency,
    val imageUrl: String?,
    val requireZipcode: Boolean,
    val isoCodeAlpha2: String?,
    val environment: Environment,
    val countryCounterpartyType: CountryCounterpartyType?,
    val uiCurrencyCode: String?
) : Parcelable
