/*
 * Dagger factory that binds AnalyticsService to ObvirioAnalytics. It holds providers for the
 * analytics API, the database and the cookie persistor, plus an instance factory for the context,
 * and reads them only when get() is called. Nothing is cached here, so whether two services share
 * those objects depends on how the providers are scoped.
 */
package ru.obvirio.app.analytics.di.module

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import ru.obvirio.app.analytics.AnalyticsService
import ru.obvirio.app.analytics.ObvirioAnalytics
import ru.obvirio.app.analytics.network.AnalyticsApi
import ru.obvirio.app.core.data.database.Database
import ru.obvirio.app.feature.core.rest.impl.okhttp.helpers.OskCookiePersistor

/**
 * Builds a new ObvirioAnalytics on every get(), sending its events from the IO dispatcher.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class AnalyticsModule_ProvideObvirioAnalyticsServiceFactory(
    module: AnalyticsModule,
    private val analyticsApiProvider: Provider<AnalyticsApi>,
    private val databaseProvider: Provider<Database>,
    private val cookiePersistorProvider: Provider<OskCookiePersistor>,
    private val contextProvider: InstanceFactory<Context>
) : Factory<AnalyticsService> {

    /**
     * The arguments go by position and must follow the ObvirioAnalytics constructor order: API,
     * dispatcher, database, cookie persistor, context.
     */
    override fun get(): AnalyticsService = ObvirioAnalytics(
        analyticsApiProvider.get(),
        Dispatchers.IO,
        databaseProvider.get(),
        cookiePersistorProvider.get(),
        contextProvider.get()
    )
}
