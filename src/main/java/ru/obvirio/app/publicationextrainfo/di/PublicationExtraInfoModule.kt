/*
 * Provides the extra information step's API client and binds its repository implementation to the
 * interface. Both are scoped to the step's component.
 */
package ru.obvirio.app.publicationextrainfo.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory
import ru.obvirio.app.publicationextrainfo.data.ExtraInfoApi
import ru.obvirio.app.publicationextrainfo.data.PublicationExtraInfoRepositoryImpl
import ru.obvirio.app.publicationextrainfo.domain.PublicationExtraInfoRepository

/**
 * Each call to the API method builds a new Retrofit instance with the given Gson and OkHttpClient.
 * The scope keeps one per component.
 */
@Module
class PublicationExtraInfoModule {

    /** The api's paths are absolute; the base url only completes the builder. */
    @Provides
    @PerPublicationExtraInfo
    fun providesExtraInfoApi(gson: Gson, okHttpClient: OkHttpClient): ExtraInfoApi = Retrofit.Builder()
        .baseUrl("https://shop.example/api/v2/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
        .build()
        .create(ExtraInfoApi::class.java)

    /**
     * Returns the received implementation unchanged, as the interface.
     */
    @Provides
    @PerPublicationExtraInfo
    fun providePublicationExtraInfoRepository(repository: PublicationExtraInfoRepositoryImpl): PublicationExtraInfoRepository =
        repository
}
