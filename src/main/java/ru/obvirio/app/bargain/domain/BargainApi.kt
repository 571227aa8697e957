package ru.obvirio.app.bargain.domain

interface BargainApi {
  /**
   * Every call suspends and returns Any?, so callers cast the results themselves. A null quantity
   * is allowed.
   */
  suspend fun createBargain(itemId: Long, type: String, quantity: Int?): Any?
  suspend fun getBargain(id: Long): Any?
  suspend fun cancelBargain(id: Long): Any?
  suspend fun acceptBargain(id: Long, offerId: Long): Any?
  suspend fun updateBargain(id: Long, offerId: Long): Any?
  suspend fun getBargainCount(type: Int): Any?
  suspend fun getBargainStatus(code: Long?): Any?

  suspend fun searchBargainProducts(username: String, itemId: Int?, text: Int?): Any?
  suspend fun searchBargains(username: String?, productId: Int?, text: Int?): Any?

  suspend fun getBargainSettings(): Any?

  suspend fun getBargainOffers(id: Long): Any?
  suspend fun sendBargainMessage(bargainId: Long, message: Long, photos: Int): Any?
}
