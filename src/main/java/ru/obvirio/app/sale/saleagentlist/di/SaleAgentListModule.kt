/*
 * Dagger module that builds the Retrofit API for this screen and binds the repository interface to
 * its implementation. Gson and OkHttpClient are not provided here, so they must come from
 * ApplicationComponent. Scoped bindings live as long as the component.
 */
package ru.obvirio.app.sale.saleagentlist.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory
import ru.obvirio.app.sale.saleagentlist.data.SaleAgentListApi
import ru.obvirio.app.sale.saleagentlist.data.SaleAgentListRepositoryImpl
import ru.obvirio.app.sale.saleagentlist.domain.SaleAgentListRepository

@Module
class SaleAgentListModule {

    /**
     * With this scope, a single Retrofit API instance is built per component.
     */
    @PerSaleAgentList
    @Provides
    fun api(gson: Gson, okHttpClient: OkHttpClient): SaleAgentListApi {
        return Retrofit.Builder()
            .baseUrl("https://marketplace.example/mobile/api/v1/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
            .build()
            .create(SaleAgentListApi::class.java)
    }

    /**
     * This method is unscoped, but the implementation class is scoped, so callers in one component
     * still share one repository.
     */
    @Provides
    fun repository(repository: SaleAgentListRepositoryImpl): SaleAgentListRepository {
        return repository
    }
}
