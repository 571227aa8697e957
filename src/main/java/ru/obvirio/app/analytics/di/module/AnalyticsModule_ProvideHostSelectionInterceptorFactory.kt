/*
 * Dagger factory that creates the analytics host selection interceptor and runs the context's host
 * selection setup.
 */
package ru.obvirio.app.analytics.di.module

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ru.obvirio.app.analytics.AnalyticsHostSelectionInterceptor
import ru.obvirio.app.core.presentation.initHostSelection

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class AnalyticsModule_ProvideHostSelectionInterceptorFactory(
  module: AnalyticsModule,
  private val contextProvider: InstanceFactory<Context>
) : Factory<AnalyticsHostSelectionInterceptor> {
  /**
   * A new interceptor is made on every call. initHostSelection runs on the context after the
   * interceptor is built, and any exception it throws leaves get before the interceptor is
   * returned.
   */
  override fun get(): AnalyticsHostSelectionInterceptor {
    val context = contextProvider.get()
    val interceptor = AnalyticsHostSelectionInterceptor()
    context.initHostSelection()
    return interceptor
  }
}
