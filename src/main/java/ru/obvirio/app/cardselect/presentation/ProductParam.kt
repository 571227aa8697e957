/*
 * Holds Parcelable product data, where brandId may be null but brand is always a non-null String.
 */
package ru.obvirio.app.cardselect.presentation

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductParam(
    val price: Double,
    val id: Long,
    val categoryId: Long,
    val brand: String,
    val brandId: Long?
) : Parcelable
