/*
 * Forwards events to the Amplitude client and makes flush upload what that client has queued.
 */
package ru.obvirio.app.analytics

import com.amplitude.api.AmplitudeClient
import org.json.JSONObject
import ru.obvirio.app.analytics.model.AnalyticsEvent

/**
 * Sends events to Amplitude, which batches them until flushed.
 */
class AmplitudeAnalytics(private val client: AmplitudeClient) : AnalyticsService {

    override fun log(event: AnalyticsEvent) {
        // Null parameter values are dropped first, and the remaining pairs become the event's JSON
        // properties.
        client.logEvent(event.name, JSONObject(event.params.filterValues { it != null }))
    }

    override fun flush() {
        client.uploadEvents()
    }
}
