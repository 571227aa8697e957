/*
 * Dagger module that exposes AgentRepositoryImpl as AgentRepository and builds the AgentApi client
 * from the application's Gson and OkHttpClient.
 */
package ru.obvirio.app.sale.saleagentdetail.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory
import ru.obvirio.app.sale.saleagentdetail.data.AgentApi
import ru.obvirio.app.sale.saleagentdetail.data.AgentRepositoryImpl
import ru.obvirio.app.sale.saleagentdetail.domain.AgentRepository

@Module
class AgentSaleModule {
    /**
     * Use cases depend only on the domain interface, not on the implementation.
     */
    @Provides
    fun repository(repo: AgentRepositoryImpl): AgentRepository = repo

    /**
     * This method is unscoped, so Dagger builds a new Retrofit instance and API proxy on every
     * request for AgentApi.
     */
    @Provides
    fun api(gson: Gson, okhttp: OkHttpClient): AgentApi = Retrofit.Builder()
        .baseUrl("https://shop.example/mobile/api/v1/")
        .client(okhttp)
        .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(AgentApi::class.java)
}
