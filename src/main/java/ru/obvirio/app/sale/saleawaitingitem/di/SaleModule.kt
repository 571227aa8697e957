/*
 * Supplies the sale feature's network API and binds the repository interface to its
 * implementation, keeping one instance of each per SaleComponent.
 */
package ru.obvirio.app.sale.saleawaitingitem.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory
import ru.obvirio.app.sale.saleawaitingitem.data.SaleApi
import ru.obvirio.app.sale.saleawaitingitem.data.SaleRepositoryImpl
import ru.obvirio.app.sale.saleawaitingitem.domain.SaleRepository

@Module
class SaleModule {

    /**
     * Builds SaleApi from the shared Gson and OkHttpClient. Retrofit resolves SaleApi's relative
     * paths against this base URL, which must end with a slash.
     */
    @PerSale
    @Provides
    internal fun api(gson: Gson, okHttpClient: OkHttpClient): SaleApi =
        Retrofit.Builder()
            .baseUrl("https://shop.example/mobile/api/v1/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
            .build()
            .create(SaleApi::class.java)

    /**
     * Exposes SaleRepositoryImpl as SaleRepository so that consumers depend only on the interface.
     */
    @PerSale
    @Provides
    internal fun repository(repository: SaleRepositoryImpl): SaleRepository = repository
}
