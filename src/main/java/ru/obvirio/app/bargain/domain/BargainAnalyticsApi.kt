package ru.obvirio.app.bargain.domain

/**
 * The bargain and stream events sent to analytics, with the ids of the users, products and streams
 * they concern.
 */
interface BargainAnalyticsApi {
  fun trackBargainCreated(buyerId: Long, sellerId: Long, productId: Long, from: String)
  /**
   * streamId is null while the stream is not created yet.
   */
  fun trackBargainItems(sellerId: Long, streamId: Long?, status: String, productIds: List<*> = emptyList<Any>())
  fun trackBargainAccepted(streamId: Long, buyerId: Long, streamDurationMillis: Long, isLive: Boolean, subscribed: Boolean)
  fun trackBargainDetails(streamId: Long)
  fun trackBargainClosed(streamId: Long)

  fun trackBargainPrice(buyerId: Long, productId: Long)
  fun trackBargainCancel(streamId: Long, buyerId: Long)
  fun trackBargainReject(streamId: Long, sellerId: Long)
  fun trackBargainCounterOffer(buyerId: Long, sellerId: Long, productId: Long, status: String)
  fun trackBargainPayment(streamId: Long, sellerId: Long, streamDurationMillis: Long)
  fun trackBargainMessage(buyerId: Long, sellerId: Long, productId: Long, type: String)
  fun trackBargainExpired(streamId: Long)
}
