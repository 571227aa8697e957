/*
 * Provides this feature's repository and Retrofit API as PerMySaleDetail instances. The API is
 * built from the Gson and OkHttpClient in the graph, and the repository binding exposes
 * MySaleDetailRepositoryImpl under its interface.
 */
package ru.obvirio.app.mysaledetail.di

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory
import ru.obvirio.app.mysaledetail.data.MySaleDetailApi
import ru.obvirio.app.mysaledetail.data.MySaleDetailRepositoryImpl
import ru.obvirio.app.mysaledetail.domain.MySaleDetailRepository

@StabilityInferred(parameters = 0)
@Module
class MySaleDetailModule {

    /**
     * Binds the interface to the implementation, so the use cases can depend on
     * MySaleDetailRepository alone.
     */
    @PerMySaleDetail
    @Provides
    fun repository(
        repository: MySaleDetailRepositoryImpl
    ) : MySaleDetailRepository = repository

    @PerMySaleDetail
    @Provides
    fun api(
        gson: Gson,
        okhttp: OkHttpClient
    ) : MySaleDetailApi {
        // Gson parses the JSON bodies, and the added call adapter factory handles the Observable
        // return types that the API declares.
        return Retrofit.Builder()
            .baseUrl("https://shop.example/mobile/api/v1/")
            .client(okhttp)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
            .build()
            .create(MySaleDetailApi::class.java)
    }
}
