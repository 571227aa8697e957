/*
 * Turns a brand subscription into a success result carrying the brand id, or into a user-activity
 * analytics event, depending on mode. The incoming argument is never read.
 */
package brands

import com.amplitude.api.Amplitude
import com.android.volley.LongStringBuildHelper
import ru.obvirio.app.catalogmenunew.domain.subscribebrand.SubscribeBrandAction
import ru.obvirio.app.catalogmenunew.domain.subscribebrand.SubscribeBrandResult
import app.util.Helpers

class SubscribeBrandTracker(
    @JvmField val action: SubscribeBrandAction,
    @JvmField val mode: Int
) : (Any?) -> Any? {
    // Mode 0 maps the subscribe response to a result, any other mode logs the subscription.
    override fun invoke(firstArg: Any?): Any? = when (mode) {
        0 -> SubscribeBrandResult.Success(action.brandId)
        else -> {
            val map = Helpers.singletonMap("type", "subscribe_brand")
            // The brand name is added only when present, so the event may carry just its type.
            action.brandName?.let { map["brand_name"] = it }
            LongStringBuildHelper.logEvent(map, Amplitude.getInstance(null), "user_activity")
            Unit
        }
    }
}
