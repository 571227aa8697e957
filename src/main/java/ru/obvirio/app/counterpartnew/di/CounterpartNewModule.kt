/*
 * Supplies the new-requisite screen's bindings. They are a Retrofit-backed CounterpartNewApi built
 * on the application's Gson and OkHttpClient, the concrete repository and interactor exposed as
 * their interfaces, and the navigator the module was given.
 */
package ru.obvirio.app.counterpartnew.di

import android.os.Bundle
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.counterpartnew.data.CounterpartNewApi
import ru.obvirio.app.counterpartnew.data.CounterpartNewRepositoryImpl
import ru.obvirio.app.counterpartnew.domain.CounterpartNewInteractor
import ru.obvirio.app.counterpartnew.domain.CounterpartNewInteractorImpl
import ru.obvirio.app.counterpartnew.domain.CounterpartNewNavigator
import ru.obvirio.app.counterpartnew.domain.CounterpartNewRepository

/**
 * The screen's arguments and its navigator come from the fragment that builds the component.
 */
@Module
class CounterpartNewModule(
    @JvmField val arguments: Bundle?,
    private val navigator: CounterpartNewNavigator
) {

    /**
     * The method has no scope annotation, so each injection builds a new Retrofit instance.
     */
    @Provides
    fun provideApi(gson: Gson, okHttpClient: OkHttpClient): CounterpartNewApi = Retrofit.Builder()
        .baseUrl("https://shop.example/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(CounterpartNewApi::class.java)

    @Provides
    fun provideRepository(repository: CounterpartNewRepositoryImpl): CounterpartNewRepository = repository

    @Provides
    fun provideInteractor(interactor: CounterpartNewInteractorImpl): CounterpartNewInteractor = interactor

    /**
     * Returns the same navigator instance passed to the module's constructor.
     */
    @Provides
    fun provideNavigator(): CounterpartNewNavigator = navigator
}
