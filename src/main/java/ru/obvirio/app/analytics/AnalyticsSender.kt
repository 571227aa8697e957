package ru.obvirio.app.analytics

import ru.obvirio.app.analytics.model.AnalyticsEvent
import ru.obvirio.app.bargain.domain.PreferencesApi

/**
 * Sends the app's analytics events to both backends, Amplitude and the app's own.
 */
class AnalyticsSender(
    private val amplitude: AnalyticsService,
    private val obvirio: AnalyticsService,
    private val preferences: PreferencesApi
) {

    fun send(event: AnalyticsEvent) {
        amplitude.log(event)
        obvirio.log(event)
    }

    /**
     * Sends what the backends still hold, for instance before the app goes to the background.
     */
    fun flush() {
        amplitude.flush()
        obvirio.flush()
    }
}
