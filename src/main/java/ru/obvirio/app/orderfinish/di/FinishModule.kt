/*
 * Supplies FinishApi as a Retrofit client built on the app's shared Gson and OkHttpClient, with
 * ErrorHandleCallAdapterFactory producing the Observable return types.
 */
package ru.obvirio.app.orderfinish.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory
import ru.obvirio.app.orderfinish.data.FinishApi

@Module
class FinishModule {

    /**
     * The scope keeps one instance per FinishComponent, so the activity that builds the component
     * reuses a single client.
     */
    @PerFinishActivity
    @Provides
    fun api(
        gson: Gson,
        okHttpClient: OkHttpClient
    ): FinishApi {
        return Retrofit.Builder()
            .baseUrl("https://marketplace.example/mobile/api/v1/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
            .build().create(FinishApi::class.java)
    }
}
