package ru.obvirio.app.bargain.domain

/**
 * Every method suspends and returns Any?. In the search calls, page and limit may be null.
 */
interface BargainRepository {

  suspend fun loadBargain(id: Long): Any?
  suspend fun createBargainOffer(id: Long, offerId: Long, screen: Int): Any?

  suspend fun loadBargainCart(): Any?

  suspend fun searchBargainItems(text: String, page: Int?, limit: Int?): Any?
  suspend fun searchBargainSellers(text: String, page: Int?, limit: Int?): Any?

  suspend fun updateBargainOffer(id: Long, offerId: Long): Any?

  suspend fun fetchBargainByCode(orderId: Long, invoice: String, amount: Int?): Any?
  suspend fun addToCart(itemId: Long, sizeId: Long): Any?
  suspend fun addToWishList(itemId: Long): Any?
  suspend fun removeFromWishList(itemId: Long): Any?

  suspend fun loadBargainSettings(): Any?
  suspend fun getPriceWithCommission(price: Int): Any?

}
