package ru.obvirio.app.landingnew.domain.entity.selection

/** A product's price, with the price before the discount when there is one. */
data class Price(val price: Int, val oldPrice: Int?, val discount: Int?)
