/*
 * Dagger factory for AgentApi. On each get, it pulls Gson and OkHttpClient from their providers
 * and calls AgentSaleModule.api.
 */
package ru.obvirio.app.sale.saleagentdetail.di

import com.google.gson.Gson
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider
import okhttp3.OkHttpClient
import ru.obvirio.app.sale.saleagentdetail.data.AgentApi

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class AgentSaleModule_ApiFactory(
    private val module: AgentSaleModule,
    private val gsonProvider: Provider<Gson>,
    private val okHttpClientProvider: Provider<OkHttpClient>
) : Factory<AgentApi> {
    override fun get(): AgentApi {
        // The providers are read on every call. A null from the module fails here with Dagger's
        // null-provision error rather than later at a use site.
        return Preconditions.checkNotNullFromProvides(module.api(gsonProvider.get(), okHttpClientProvider.get()))
    }
}
