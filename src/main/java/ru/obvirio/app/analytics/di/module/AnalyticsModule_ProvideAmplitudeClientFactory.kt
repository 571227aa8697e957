/*
 * Dagger factory that supplies the Amplitude SDK client.
 */
package ru.obvirio.app.analytics.di.module

import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class AnalyticsModule_ProvideAmplitudeClientFactory(private val module: AnalyticsModule) :
    Factory<AmplitudeClient> {
  /**
   * Amplitude.getInstance returns the SDK's default shared instance, so every call hands back the
   * same client.
   */
  override fun get(): AmplitudeClient = Amplitude.getInstance()
}
