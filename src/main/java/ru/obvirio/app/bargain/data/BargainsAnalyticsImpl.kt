/*
 * Sends bargain and stream-sale analytics events to Amplitude. Each method puts its arguments and
 * some fixed values into a JSONObject under fixed keys and logs it with one fixed event name. It
 * then writes the same name and parameters to a Timber debug line. The object keeps no state, so
 * calls are independent and can come in any order. Each payload map is written out twice, so a key
 * or value changed for Amplitude must be changed in the Timber line as well.
 */
package ru.obvirio.app.bargain.data

import com.amplitude.api.Amplitude
import org.json.JSONObject
import ru.obvirio.app.bargain.domain.BargainAnalyticsApi
import ru.obvirio.app.core.data.AmplitudeValues
import timber.log.Timber

/**
 * This is a Kotlin object, so every caller that receives it shares one instance. The Amplitude
 * instance is looked up again on every call rather than held in a field.
 */
object BargainsAnalyticsImpl : BargainAnalyticsApi {

    /**
     * Logs bargain_offer with the buyer, seller and product ids, and passes `from` through
     * unchanged.
     */
    override fun trackBargainCreated(buyerId: Long, sellerId: Long, productId: Long, from: String) {
        Amplitude.getInstance(null)
            .logEvent("bargain_offer", JSONObject(mapOf("id_buyer" to buyerId,  "id_seller" to sellerId, "id_product" to productId, "from" to from)))
        Timber.d("Amplitude: event=%s , params=%s", "bargain_offer", JSONObject(mapOf("id_buyer" to buyerId,  "id_seller" to sellerId, "id_product" to productId, "from" to from)).toString())
    }

    /**
     * Logs stream_create with the stream id, which may be null. productIds are joined by commas
     * using each element's toString, so [3, 7, 9] is sent as the single string "3,7,9".
     */
    override fun trackBargainItems(sellerId: Long, streamId: Long?, status: String, productIds: List<*>) {
        Amplitude.getInstance(null)
            .logEvent("stream_create", JSONObject(mapOf("id_stream" to streamId,  "id_seller" to sellerId, "id_product" to productIds.joinToString(","), "status" to status)))
        Timber.d("Amplitude: event=%s , params=%s", "stream_create", JSONObject(mapOf("id_stream" to streamId,  "id_seller" to sellerId, "id_product" to productIds.joinToString(","), "status" to status)).toString())

    }

    override fun trackBargainAccepted(streamId: Long, buyerId: Long, streamDurationMillis: Long, isLive: Boolean, subscribed: Boolean) {
        // Integer division truncates toward zero, so 299999 ms gives 4 minutes (LESS_5) and 300000
        // ms gives 5 (MIN_5_TO_15). A duration of -60000 ms or less gives a negative count, which
        // no range matches.
        val streamDurationMinutes = streamDurationMillis / (1000 * 60)
        // The first matching branch wins, so 5 minutes maps to MIN_5_TO_15. Anything not caught by an
        // earlier branch, 60 and above included, maps to MORE_60.
        val streamTime = when (streamDurationMinutes) {
            in 0L until 5L -> AmplitudeValues.TYPE_STREAMSALES_STREAM_TIME_VALUES.LESS_5.status
            in 5L until 15L -> AmplitudeValues.TYPE_STREAMSALES_STREAM_TIME_VALUES.MIN_5_TO_15.status
            in 15L until 30L -> AmplitudeValues.TYPE_STREAMSALES_STREAM_TIME_VALUES.MIN_15_TO_30.status
            in 30L until 60L -> AmplitudeValues.TYPE_STREAMSALES_STREAM_TIME_VALUES.MIN_30_TO_60.status
            else -> AmplitudeValues.TYPE_STREAMSALES_STREAM_TIME_VALUES.MORE_60.status
        }

        // Logs stream_buyer_finish. status is LIVE when isLive is true and RERUN otherwise, and
        // status_subscribe is sent as the text "true" or "false", not as a JSON boolean.
        Amplitude.getInstance(null)
            .logEvent("stream_buyer_finish", JSONObject(mapOf("id_stream" to streamId,  "id_buyer" to buyerId,
                "stream_time" to streamTime,
                "status" to (if (isLive) AmplitudeValues.TYPE_STREAMSALES_STREAM_STATUS_VALUES.LIVE else AmplitudeValues.TYPE_STREAMSALES_STREAM_STATUS_VALUES.RERUN),"status_subscribe" to (if (subscribed) "true" else "false"))))
        Timber.d("Amplitude: event=%s , params=%s", "stream_buyer_finish", JSONObject(mapOf("id_stream" to streamId,  "id_buyer" to buyerId, "stream_time" to streamTime, "status" to (if (isLive) AmplitudeValues.TYPE_STREAMSALES_STREAM_STATUS_VALUES.LIVE else AmplitudeValues.TYPE_STREAMSALES_STREAM_STATUS_VALUES.RERUN), "status_subscribe" to (if (subscribed) "true" else "false"))).toString())
    }

    /**
     * Logs stream_activity with type always set to "share", so only the stream id varies between
     * calls.
     */
    override fun trackBargainDetails(streamId: Long) {
        Amplitude.getInstance(null)
            .logEvent("stream_activity", JSONObject(mapOf("id_stream" to streamId,
            "type" to "share")))
        Timber.d("Amplitude: event=%s , params=%s", "stream_activity", JSONObject(mapOf("id_stream" to streamId,
            "type" to "share")).toString())
    }

    /**
     * Logs stream_edit, carrying the stream id alone.
     */
    override fun trackBargainClosed(streamId: Long) {

        Amplitude.getInstance(null)
            .logEvent("stream_edit", JSONObject(mapOf("id_stream" to streamId)))
        Timber.d("Amplitude: event=%s , params=%s", "stream_edit", JSONObject(mapOf("id_stream" to streamId)).toString())
    }

    /**
     * Logs add_to_cart with the buyer and product ids; reference is always "bargain".
     */
    override fun trackBargainPrice(buyerId: Long, productId: Long) {
        Amplitude.getInstance(null)
            .logEvent("add_to_cart", JSONObject(mapOf("id_buyer" to buyerId,  "id_product" to productId, "reference" to "bargain")))
        Timber.d("Amplitude: event=%s , params=%s", "add_to_cart", JSONObject(mapOf("id_buyer" to buyerId,  "id_product" to productId, "reference" to "bargain")).toString())
    }

    /**
     * Logs stream_buyer_start with the stream and buyer ids.
     */
    override fun trackBargainCancel(streamId: Long, buyerId: Long) {
        Amplitude.getInstance(null)
            .logEvent("stream_buyer_start", JSONObject(mapOf("id_stream" to streamId,  "id_buyer" to buyerId)))
        Timber.d("Amplitude: event=%s , params=%s", "stream_buyer_start", JSONObject(mapOf("id_stream" to streamId,  "id_buyer" to buyerId)).toString())

    }

    /**
     * Logs stream_seller_start with the stream and seller ids.
     */
    override fun trackBargainReject(streamId: Long, sellerId: Long) {
        Amplitude.getInstance(null)
            .logEvent("stream_seller_start", JSONObject(mapOf("id_stream" to streamId,  "id_seller" to sellerId)))
        Timber.d("Amplitude: event=%s , params=%s", "stream_seller_start", JSONObject(mapOf("id_stream" to streamId,  "id_seller" to sellerId)).toString())

    }

    /**
     * Logs bargain_view with buyer, seller and product ids, and passes status through unchanged.
     */
    override fun trackBargainCounterOffer(buyerId: Long, sellerId: Long, productId: Long, status: String) {
        Amplitude.getInstance(null)
            .logEvent("bargain_view", JSONObject(mapOf("id_buyer" to buyerId,  "id_seller" to sellerId, "id_product" to productId, "status" to status)))
        Timber.d("Amplitude: event=%s , params=%s", "bargain_view", JSONObject(mapOf("id_buyer" to buyerId,  "id_seller" to sellerId, "id_product" to productId, "status" to status)).toString())

    }

    override fun trackBargainPayment(streamId: Long, sellerId: Long, streamDurationMillis: Long) {
        // These are the same minute buckets as trackBargainAccepted, but computed separately, so
        // changing a threshold means editing both when blocks.
        val streamDurationMinutes = streamDurationMillis / (1000 * 60)
        val streamTime = when (streamDurationMinutes) {
            in 0L until 5L -> AmplitudeValues.TYPE_STREAMSALES_STREAM_TIME_VALUES.LESS_5.status
            in 5L until 15L -> AmplitudeValues.TYPE_STREAMSALES_STREAM_TIME_VALUES.MIN_5_TO_15.status
            in 15L until 30L -> AmplitudeValues.TYPE_STREAMSALES_STREAM_TIME_VALUES.MIN_15_TO_30.status
            in 30L until 60L -> AmplitudeValues.TYPE_STREAMSALES_STREAM_TIME_VALUES.MIN_30_TO_60.status
            else -> AmplitudeValues.TYPE_STREAMSALES_STREAM_TIME_VALUES.MORE_60.status
        }
        // Logs stream_seller_finish with the seller id and the bucket label, but with no live or
        // subscription status.
        Amplitude.getInstance(null)
            .logEvent("stream_seller_finish", JSONObject(mapOf("id_stream" to streamId,  "id_seller" to sellerId,
                "stream_time" to streamTime)))
        Timber.d("Amplitude: event=%s , params=%s", "stream_seller_finish", JSONObject(mapOf("id_stream" to streamId,  "id_seller" to sellerId,
            "stream_time" to streamTime)).toString())

    }

    /**
     * Logs bargain_seller_answer and passes type through unchanged.
     */
    override fun trackBargainMessage(buyerId: Long, sellerId: Long, productId: Long, type: String) {
        Amplitude.getInstance(null)
            .logEvent("bargain_seller_answer", JSONObject(mapOf("id_buyer" to buyerId,  "id_seller" to sellerId,
                "id_product" to productId, "type" to type)))
        Timber.d("Amplitude: event=%s , params=%s", "bargain_seller_answer", JSONObject(mapOf("id_buyer" to buyerId,  "id_seller" to sellerId,
            "id_product" to productId, "type" to type)).toString())

    }

    /**
     * Logs stream_delete, carrying the stream id alone.
     */
    override fun trackBargainExpired(streamId: Long) {
        Amplitude.getInstance(null)
            .logEvent("stream_delete", JSONObject(mapOf("id_stream" to streamId)))
        Timber.d("Amplitude: event=%s , params=%s", "stream_delete", JSONObject(mapOf("id_stream" to streamId)).toString())

    }

}
