package ru.obvirio.app.landingnew.domain.entity.recently_view

/** A product the user has looked at. */
data class RecentlySomeProduct(
    val id: Long,
    val imageUrl: String?,
    val name: String,
    val brand: String,
    val price: RecentlyPrice
) : RecentlyProduct
