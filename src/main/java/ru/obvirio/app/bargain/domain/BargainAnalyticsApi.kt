package ru.obvirio.app.bargain.domain

/**
 * Every event is keyed by the bargain id. Offer-level events also take the offer id.
 */
interface BargainAnalyticsApi {
  fun trackBargainCreated(bargId: Long, orderId: Long, productId: Long, quantity: String)
  /**
   * orderId may be null here, unlike in trackBargainCreated.
   */
  fun trackBargainItems(bargId: Long, orderId: Long?, quantity: String, sellerReceives: List<*>)
  fun trackBargainAccepted(bargId: Long, orderId: Long, quantity: Long, spam: Boolean, auto: Boolean)
  fun trackBargainDetails(bargId: Long)
  fun trackBargainClosed(bargId: Long)

  fun trackBargainPrice(bargId: Long, offerId: Long)
  fun trackBargainCancel(bargId: Long, offerId: Long)
  fun trackBargainReject(bargId: Long, offerId: Long)
  /**
   * Both the replaced offer id and the new offer id are recorded.
   */
  fun trackBargainCounterOffer(bargId: Long, oldOfferId: Long, newOfferId: Long, price: String)
  fun trackBargainPayment(bargId: Long, offerId: Long, price: Long)
  fun trackBargainMessage(bargId: Long, offerId: Long, itemId: Long, text: String)
  fun trackBargainExpired(bargId: Long)
}
