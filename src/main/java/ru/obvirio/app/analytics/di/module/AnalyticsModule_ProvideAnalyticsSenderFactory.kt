/*
 * Builds an AnalyticsSender from the Amplitude service, the Obvirio service and the preferences
 * API, taking each one from its provider.
 */
package ru.obvirio.app.analytics.di.module

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import ru.obvirio.app.analytics.AnalyticsSender
import ru.obvirio.app.analytics.AnalyticsService
import ru.obvirio.app.bargain.domain.PreferencesApi

/**
 * Nothing is cached here: each get call asks all three providers again, so whether the services
 * are shared depends on how those providers are scoped.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class AnalyticsModule_ProvideAnalyticsSenderFactory(
    module: AnalyticsModule,
    private val amplitudeServiceProvider: Provider<AnalyticsService>,
    private val obvirioServiceProvider: dagger.internal.Provider<AnalyticsService>,
    private val preferencesProvider: Provider<PreferencesApi>
) : Factory<AnalyticsSender> {

    /**
     * Both services share one type, so swapping the first two arguments still compiles; keep
     * Amplitude first and Obvirio second.
     */
    override fun get(): AnalyticsSender =
        AnalyticsSender(
            amplitudeServiceProvider.get(),
            obvirioServiceProvider.get(),
            preferencesProvider.get()
        )
}
