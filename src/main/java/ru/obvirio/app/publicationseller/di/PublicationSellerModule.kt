/*
 * Provides the seller step's PublicationApi and repository, both held once per
 * PublicationSellerComponent.
 */
package ru.obvirio.app.publicationseller.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory
import ru.obvirio.app.publication.data.network.PublicationApi
import ru.obvirio.app.publicationseller.data.PublicationSellerRepositoryImpl
import ru.obvirio.app.publicationseller.domain.PublicationSellerRepository

@Module
class PublicationSellerModule {

    @Provides
    @PerPublicationSeller
    fun provideApi(gson: Gson, okHttpClient: OkHttpClient): PublicationApi = Retrofit.Builder()
        .baseUrl("https://market.example/api/v2/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
        .build()
        .create(PublicationApi::class.java)

    @Provides
    @PerPublicationSeller
    fun providePublicationSellerRepository(repository: PublicationSellerRepositoryImpl): PublicationSellerRepository = repository
}
