/*
 * Supplies the notifications screen's dependencies. It provides the context, the Retrofit API
 * built with the shared Gson, OkHttp client and an error-handling call adapter, a URL parser, and
 * the repository implementation. The API and repository are kept once per PerNotifications scope.
 */
package ru.obvirio.app.notifications.di

import android.content.Context
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory
import ru.obvirio.app.core.domain.UrlParser
import ru.obvirio.app.notifications.data.NotificationsApi
import ru.obvirio.app.notifications.data.NotificationsRepositoryImpl
import ru.obvirio.app.notifications.domain.NotificationsRepository

@Module
class NotificationsModule(@JvmField val context: Context) {

    /**
     * Returns the context given when the module was constructed.
     */
    @Provides
    fun provideContext(): Context = context

    /** The feed's relative paths resolve against the mobile API. */
    @Provides
    @PerNotifications
    fun provideApi(gson: Gson, okHttpClient: OkHttpClient): NotificationsApi =
        Retrofit.Builder()
            .baseUrl("https://shop.example/mobile/api/v1/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
            .build()
            .create(NotificationsApi::class.java)

    /**
     * Unscoped, so every injection gets a new parser.
     */
    @Provides
    fun provideParser(): UrlParser = UrlParser()

    /**
     * Binds the interface to its implementation, one instance per scope.
     */
    @Provides
    @PerNotifications
    fun provideNotificationsRepository(repository: NotificationsRepositoryImpl): NotificationsRepository = repository
}
