/*
 * Supplies this feature's bindings: a Retrofit-backed AccountSalesApi built from the app's named
 * Gson and shared OkHttpClient, and the repository interface bound to its implementation. Both are
 * scoped, so each component holds one instance of each.
 */
package ru.obvirio.app.sale.saleawaitinglist.di

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Named

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory
import ru.obvirio.app.sale.saleawaitinglist.data.AccountSalesApi
import ru.obvirio.app.sale.saleawaitinglist.data.AccountSalesRepositoryImpl
import ru.obvirio.app.sale.saleawaitinglist.domain.AccountSalesRepository

@Module
class AccountSalesModule {

    @Provides
    @PerAccountSales
    fun provideApi(
        @Named("gson") gson: Gson,
        okHttpClient: OkHttpClient
    ): AccountSalesApi {
        // The one endpoint in AccountSalesApi uses an absolute URL, so this base URL does not
        // reach that call. Responses are parsed with the injected Gson and pass through
        // ErrorHandleCallAdapterFactory.
        return Retrofit.Builder()
            .baseUrl("https://marketplace.example/mobile/api/v1/")
            .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
            .create(AccountSalesApi::class.java)
    }

    @PerAccountSales
    @Provides
    fun provideAccountSalesRepository(
        repository: AccountSalesRepositoryImpl
    ) : AccountSalesRepository {
        // Returning the injected implementation lets consumers ask for the interface while Dagger
        // builds AccountSalesRepositoryImpl through its @Inject constructor.
        return repository
    }
}
