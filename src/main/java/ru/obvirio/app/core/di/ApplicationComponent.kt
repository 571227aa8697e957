/*
 * Declares the app-wide objects that dependent components may read from the graph built by
 * ApplicationModule and AnalyticsModule. Each abstract accessor is implemented by
 * DaggerApplicationComponent. The accessors with bodies only delegate to those, so both names
 * return the same object.
 */
package ru.obvirio.app.core.di

import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.google.gson.Gson

import dagger.Component

import io.reactivex.subjects.PublishSubject

import javax.inject.Singleton

import okhttp3.OkHttpClient

import ru.obvirio.app.analytics.AnalyticsSender
import ru.obvirio.app.analytics.di.module.AnalyticsModule
import ru.obvirio.app.bargain.domain.PreferencesApi
import ru.obvirio.app.core.data.AccountManager
import ru.obvirio.app.core.data.database.Database
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Navigator
import ru.obvirio.app.core.providers.SettingsProvider
import ru.obvirio.app.feature.env.EnvFeature
import ru.obvirio.app.feature.navigation.NavigationFeature
import ru.obvirio.app.localization.LocaleSettingsHolder

/**
 * The app-wide graph that the screens' components depend on.
 */
@Singleton
@Component(modules = [ApplicationModule::class, AnalyticsModule::class])
interface ApplicationComponent {

    fun okHttpClient(): OkHttpClient

    fun gson(): Gson

    /** The app's event bus: results that screens publish to each other. */
    fun resultsSubject(): PublishSubject<Result>

    fun analyticsSender(): AnalyticsSender

    fun database(): Database

    fun accountManager(): AccountManager

    /**
     * Unscoped: each call looks it up in Koin again, as navigationFeature() and envFeature() do.
     */
    fun preferencesApi(): PreferencesApi

    fun settingsProvider(): SettingsProvider

    /**
     * Each request makes a new call, but it always returns the router of the one singleton
     * Cicerone. That is the same Cicerone whose holder navigatorHolder() returns.
     */
    fun router(): Router

    fun navigatorHolder(): NavigatorHolder

    fun navigator(): Navigator

    fun navigationFeature(): NavigationFeature

    fun envFeature(): EnvFeature

    fun localeSettingsHolder(): LocaleSettingsHolder

    // The same objects under the names some components ask for them by.

    fun appDatabase(): Database = database()

    fun getGson(): Gson = gson()

    fun getOkHttpClient(): OkHttpClient = okHttpClient()

    fun getAccountManager(): AccountManager = accountManager()

    fun getPreferencesApi(): PreferencesApi = preferencesApi()

    fun getNavigator(): Navigator = navigator()

    fun getEventSubject(): PublishSubject<Result> = resultsSubject()
}
