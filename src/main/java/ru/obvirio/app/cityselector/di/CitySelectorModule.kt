/*
 * Supplies the city picker's repository, backed by a Retrofit client built for the city endpoints.
 */
package ru.obvirio.app.cityselector.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.cityselector.data.CitySelectorApi
import ru.obvirio.app.cityselector.data.CitySelectorRepositoryInternationalImpl
import ru.obvirio.app.cityselector.domain.CitySelectorRepository

@Module
class CitySelectorModule {

    /**
     * Reuses the application's Gson and OkHttpClient, so these requests share that client's
     * settings. The RxJava2 adapter is what lets CitySelectorApi return Observables, and the scope
     * means one repository per component.
     */
    @Provides
    @PerCitySelector
    fun provideRepository(gson: Gson, okHttpClient: OkHttpClient): CitySelectorRepository =
        CitySelectorRepositoryInternationalImpl(
            Retrofit.Builder()
                .baseUrl("https://marketplace.example")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(CitySelectorApi::class.java)
        )
}
