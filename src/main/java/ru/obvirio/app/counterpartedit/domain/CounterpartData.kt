package ru.obvirio.app.counterpartedit.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A seller's payout requisites (counterparty): a legal entity, an entrepreneur, a person, an
 * international account or a bound card. It travels to the confirmation screen as a parcel.
 */
@Parcelize
data class CounterpartData(
    val type: String,
    val companyForm: String?,
    val id: Long?,
    val createTime: Long,
    val name: String?,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val bik: String?,
    val inn: String?,
    val paymentAccount: String?,
    val numberContract: String?,
    val paymentDetails: String?,
    val kpp: String?,
    val dateContract: Long? = null,
    var isSelected: Boolean,
    val isCard: Boolean,
    val cardNumber: String?,
    val cardBrand: String?,
    val isCardActive: Boolean,
    val swiftCode: String?,
    val iban: String?,
    val routingNumber: String?,
    val trn: String?,
) : Parcelable
