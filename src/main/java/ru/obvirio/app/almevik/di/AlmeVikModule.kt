/*
 * Provides the scope's publication API, repository and category mapper, one of each per
 * AlmeVikComponent.
 */
package ru.obvirio.app.almevik.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.almevik.data.AlmeVikRepositoryImpl
import ru.obvirio.app.almevik.domain.AlmeVikRepository
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory
import ru.obvirio.app.main.data.MainCategoryEntityMapper
import ru.obvirio.app.publication.data.network.PublicationApi

@Module
class AlmeVikModule {

    /**
     * PublicationApi's relative paths resolve under api/v2/ because the base URL ends in a slash,
     * and calls go through ErrorHandleCallAdapterFactory. Gson and the OkHttp client come from
     * outside this module.
     */
    @Provides
    @PerAlmeVik
    fun provideApi(gson: Gson, okHttpClient: OkHttpClient): PublicationApi = Retrofit.Builder()
        .baseUrl("https://market.example/api/v2/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
        .build()
        .create(PublicationApi::class.java)

    /**
     * Binds the interface to AlmeVikRepositoryImpl, which Dagger has to build itself.
     */
    @Provides
    @PerAlmeVik
    fun provideAlmeVikRepository(repository: AlmeVikRepositoryImpl): AlmeVikRepository = repository

    @Provides
    @PerAlmeVik
    fun provideMainCategoryEntityMapper(): MainCategoryEntityMapper = MainCategoryEntityMapper()
}
