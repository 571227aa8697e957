package ru.obvirio.app.landingnew.domain.entity.recently_view

/** A recently viewed product's price and its currency sign. */
data class RecentlyPrice(val amount: Long, val currency: String)
