/*
 * Lists two analytics backends as constants: Amplitude and the Obvirio server.
 */
package ru.obvirio.app.analytics.di

enum class AppAnalytics {
    AMPLITUDE_ANALYTICS,
    OBVIRIO_ANALYTICS,
}
