/*
 * Describes one order line as a product, a size id, a quantity and an amount, made Parcelable so
 * it can be put in a Bundle.
 */
package ru.obvirio.app.cardselect.presentation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderPositionParam(
    val product: ProductParam,
    val sizeId: Long,
    val quantity: Int,
    val amount: Double
) : Parcelable
