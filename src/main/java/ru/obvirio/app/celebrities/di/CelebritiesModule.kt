/*
 * Builds the celebrities screen's API client and repository. provideApi wires a Retrofit instance
 * to the app-wide Gson and OkHttpClient through ErrorHandleCallAdapterFactory. provideRepository
 * hands that API, the shared Database and the module's context to CelebritiesRepositoryImpl.
 */
package ru.obvirio.app.celebrities.di

import android.content.Context
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.celebrities.data.CelebritiesApi
import ru.obvirio.app.celebrities.data.CelebritiesRepositoryImpl
import ru.obvirio.app.celebrities.domain.CelebritiesRepository
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory
import ru.obvirio.app.core.data.database.Database

@Module
class CelebritiesModule(@JvmField val context: Context) {

    @Provides
    fun provideApi(gson: Gson, okHttpClient: OkHttpClient): CelebritiesApi = Retrofit.Builder()
        .baseUrl("https://api.marketplace.example/mobile/api/v1/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
        .build()
        .create(CelebritiesApi::class.java)

    /**
     * Neither method is scoped, so each request for the repository also builds a new API client.
     */
    @Provides
    fun provideRepository(api: CelebritiesApi, database: Database): CelebritiesRepository =
        CelebritiesRepositoryImpl(context, api, database)
}
