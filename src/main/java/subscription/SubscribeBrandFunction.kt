/*
 * Depending on mode, maps a completed brand subscription either to a success result with the
 * action's brand id or to an analytics log entry. The function's own argument is ignored.
 */
package subscription

import com.amplitude.api.Amplitude
import com.android.volley.LongStringBuildHelper
import ru.obvirio.app.catalog.domain.subscribebrand.SubscribeBrandAction
import ru.obvirio.app.catalog.domain.subscribebrand.SubscribeBrandResult
import app.util.Helpers

class SubscribeBrandFunction(
    @JvmField val action: SubscribeBrandAction,
    @JvmField val mode: Int
) : (Any?) -> Any? {
    // Mode 0 maps the subscribe response to a result, any other mode logs the subscription.
    override fun invoke(firstArg: Any?): Any? = when (mode) {
        0 -> SubscribeBrandResult.Success(action.brandId)
        else -> {
            val map = Helpers.singletonMap("type", "subscribe_brand")
            // A null brand name leaves the event with only the type key.
            action.brandName?.let { map["brand_name"] = it }
            LongStringBuildHelper.logEvent(map, Amplitude.getInstance(null), "user_activity")
            Unit
        }
    }
}
