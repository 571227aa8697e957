/*
 * Dagger factory that wraps the Amplitude client in an AmplitudeAnalytics service.
 */
package ru.obvirio.app.analytics.di.module

import com.amplitude.api.AmplitudeClient
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ru.obvirio.app.analytics.AmplitudeAnalytics
import ru.obvirio.app.analytics.AnalyticsService

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class AnalyticsModule_ProvideAmplitudeAnalyticsServiceFactory(module: AnalyticsModule,
    private val amplitudeClientProvider: Provider<AmplitudeClient>) : Factory<AnalyticsService> {

  /**
   * Each call builds a new AmplitudeAnalytics around whatever client the provider returns, so this
   * factory reuses nothing between calls.
   */
  override fun get(): AnalyticsService = AmplitudeAnalytics(amplitudeClientProvider.get())
}
