package ru.obvirio.app.storypublication.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A product tag of the slide being made, kept while its view is gone: the product, where it stands
 * and what it shows.
 */
@Parcelize
data class TagWrapper(
    val productId: Long,
    val x: Float,
    val y: Float,
    val title: String,
    val price: String,
    val rrpPrice: String?
) : Parcelable
