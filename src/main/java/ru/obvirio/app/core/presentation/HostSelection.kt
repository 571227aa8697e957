package ru.obvirio.app.core.presentation

import android.content.Context

import ru.obvirio.app.analytics.AnalyticsHostSelectionInterceptor
import ru.obvirio.app.bargain.data.PreferencesImpl
import ru.obvirio.app.feature.env.entity.Environment

/**
 * Picks the analytics host of the stored environment for [AnalyticsHostSelectionInterceptor].
 */
fun Context.initHostSelection() {
    AnalyticsHostSelectionInterceptor.host =
        if (PreferencesImpl(this).getEnvironment() == Environment.Ru) "analytics.obvirio.ru" else "analytics.obvirio.co"
}
