package ru.obvirio.app.address.domain.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A currency as the server describes it; sign is the symbol shown next to prices and isoCode the
 * three-letter code.
 */
@Parcelize
data class Currency(
    val id: Long = 0,
    val name: String = "",
    val sign: String = "",
    val isoCode: String = "",
    val isoNumber: Long = 0
) : Parcelable {

    val symbol: String
        get() = sign

    val code: String
        get() = isoCode
}
