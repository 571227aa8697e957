/*
 * Dagger bindings for the address menu. One builds the Retrofit API over the application's Gson
 * and OkHttp client, and the other picks which repository to expose. Both are scoped to
 * PerAddressMenu, so each component instance creates them at most once.
 */
package ru.obvirio.app.accountaddressmenu.di

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import ru.obvirio.app.accountaddressmenu.data.AddressMenuRepositoryImpl
import ru.obvirio.app.accountaddressmenu.data.AddressMenuRepositoryIntlImpl
import ru.obvirio.app.accountaddressmenu.domain.AddressMenuApi
import ru.obvirio.app.accountaddressmenu.domain.AddressMenuRepository
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory
import ru.obvirio.app.core.env.Env

/**
 * Both repository implementations are built as parameters before Env.isIntl() picks one, so each
 * must be constructible in either environment.
 */
@Module
class AddressMenuModule {

    // International environment uses the Intl repository
    @Provides
    @PerAddressMenu
    fun providesRepository(
        repository: AddressMenuRepositoryImpl,
        repositoryIntlImpl : AddressMenuRepositoryIntlImpl,
    ): AddressMenuRepository =
        if (Env.isIntl()) repositoryIntlImpl
        else repository

    /**
     * Every API call goes through the error-handling call adapter factory. The base URL ends in a
     * slash, as Retrofit requires for relative endpoint paths.
     */
    @Provides
    @PerAddressMenu
    fun providesApi(gson: Gson, okHttpClient: OkHttpClient): AddressMenuApi =
        Retrofit.Builder()
            .baseUrl("https://marketplace.example/mobile/api/v1/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
            .build()
            .create(AddressMenuApi::class.java)

}
