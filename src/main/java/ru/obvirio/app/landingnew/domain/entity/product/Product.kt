/*
 * Describes one product card with price, seller, currency and like state.
 */
package ru.obvirio.app.landingnew.domain.entity.product

import androidx.compose.runtime.MutableState
import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.landingnew.domain.entity.selection.Price
import ru.obvirio.app.landingnew.domain.entity.selection.Seller

data class Product(
    val id: Long,
    val name: String,
    val imgPath: String?,
    val brandName: String,
    val categoryName: String,
    val price: Price,
    val isLiked: MutableState<Boolean>,
    val likeCount: MutableState<Int>,
    val withBadge: Boolean,
    val sizeType: String,
    val formattedSize: String,
    val seller: Seller,
    val index: Int?,
    val currency: Currency
)
