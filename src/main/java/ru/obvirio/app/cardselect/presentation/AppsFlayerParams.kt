/*
 * Parcelable holder for an order's price, currency and positions, so they can travel in a Bundle
 * or Intent.
 */
package ru.obvirio.app.cardselect.presentation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AppsFlayerParams(
    val price: Double,
    val currency: String,
    val orderPositions: ArrayList<OrderPositionParam>
) : Parcelable
