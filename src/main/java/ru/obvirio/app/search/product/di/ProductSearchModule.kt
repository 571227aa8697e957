/*
 * Provides the product search bindings for ProductSearchComponent: the mapper object, a Retrofit
 * ProductApi built on the shared Gson and OkHttpClient, and the repository interface backed by
 * ProductSearchRepositoryImpl. Each binding is PerProductSearch, so one component instance reuses
 * one of each.
 */
package ru.obvirio.app.search.product.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory
import ru.obvirio.app.search.menu.data.getSearchApiUrl
import ru.obvirio.app.search.product.data.ProductApi
import ru.obvirio.app.search.product.data.ProductSearchRepositoryImpl
import ru.obvirio.app.search.product.domain.ProductSearchRepository
import ru.obvirio.app.search.product.presentation.ProductSearchMapper

@Module
class ProductSearchModule {

    /**
     * ProductSearchMapper is a Kotlin object, so every component gets the same instance.
     */
    @Provides
    @PerProductSearch
    fun mapper(): ProductSearchMapper = ProductSearchMapper

    /** The suggestions come from the search service, the account from the shop's server. */
    @Provides
    @PerProductSearch
    fun api(gson: Gson, okHttpClient: OkHttpClient): ProductApi = Retrofit.Builder()
        .baseUrl(getSearchApiUrl())
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
        .build()
        .create(ProductApi::class.java)

    /**
     * Dagger builds the implementation, and this method exposes it under the domain interface that
     * the use cases ask for.
     */
    @Provides
    @PerProductSearch
    fun repo(repository: ProductSearchRepositoryImpl): ProductSearchRepository = repository
}
