/*
 * Supplies the notification settings API and binds the repository interface to its implementation.
 * Both are scoped to PerAccountPushNotificationsSettings, so the component keeps one of each.
 */
package ru.obvirio.app.accountpushnotifications.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.accountpushnotifications.data.AccountPushNotificationsSettingsApi
import ru.obvirio.app.accountpushnotifications.data.AccountPushNotificationsSettingsRepositoryImpl
import ru.obvirio.app.accountpushnotifications.domain.AccountPushNotificationsSettingsRepository

@Module
class AccountPushNotificationsSettingsModule {

    /**
     * The Gson converter parses the JSON bodies, and the RxJava 2 call adapter is what lets the
     * API methods return Observable. The base URL ends in a slash, as Retrofit requires, though
     * the API's absolute URLs take precedence over it.
     */
    @Provides
    @PerAccountPushNotificationsSettings
    fun provideApi(gson: Gson, okHttpClient: OkHttpClient): AccountPushNotificationsSettingsApi =
        Retrofit.Builder()
            .baseUrl("https://api.marketplace.example/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(AccountPushNotificationsSettingsApi::class.java)

    @Provides
    @PerAccountPushNotificationsSettings
    fun provideRepository(repository: AccountPushNotificationsSettingsRepositoryImpl): AccountPushNotificationsSettingsRepository =
        repository
}
