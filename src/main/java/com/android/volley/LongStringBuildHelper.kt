package com.android.volley

import com.amplitude.api.AmplitudeClient
import java.text.DecimalFormat
import org.json.JSONObject
import ru.obvirio.app.core.common.base.Api2Response

/**
 * The app's own shared helpers, kept under this package name.
 */
object LongStringBuildHelper {

    /**
     * Makes format group thousands with separator, as in "1 234 567".
     */
    @JvmStatic
    fun applyGroupingSeparator(separator: Char, format: DecimalFormat) {
        format.decimalFormatSymbols = format.decimalFormatSymbols.apply { groupingSeparator = separator }
    }

    /**
     * The data of a response; name labels the response in the failure when it is missing.
     */
    @JvmStatic
    fun getResponseData(response: Api2Response<*>?, name: String): Any? {
        requireNotNull(response) { "Parameter specified as non-null is null: $name" }
        return response.data
    }

    /**
     * Sends an Amplitude event of type eventType with the given properties.
     */
    @JvmStatic
    fun logEvent(properties: Map<String, Any?>, amplitude: AmplitudeClient, eventType: String) {
        amplitude.logEvent(eventType, JSONObject(properties))
    }
}
