package ru.obvirio.app.analytics

import ru.obvirio.app.analytics.model.AnalyticsEvent

/**
 * One analytics backend.
 */
interface AnalyticsService {

    fun log(event: AnalyticsEvent)

    /**
     * Sends whatever the backend still holds; a backend that sends every event at once has nothing
     * to do.
     */
    fun flush() = Unit
}
