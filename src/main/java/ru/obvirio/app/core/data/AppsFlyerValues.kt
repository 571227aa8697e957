package ru.obvirio.app.core.data

/** The values of the AppsFlyer payment event: its order positions, sent as JSON. */
object AppsFlyerValues {

    data class OrderPosition(val product: Product, val sizeId: Long, val quantity: Int, val amount: Double)

    data class Product(val price: Double, val id: Long, val categoryId: Long, val brand: String, val brandId: Long?)
}
