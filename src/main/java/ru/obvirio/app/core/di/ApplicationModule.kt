/*
 * Supplies the app-wide objects to ApplicationComponent from the Context it is constructed with.
 * @Singleton methods run once per component; the others run on every request. The Koin lookups
 * through GlobalContext need Koin to be started before the component first asks for them,
 * including when the OkHttp client is first built, or GlobalContext.get() throws.
 */
package ru.obvirio.app.core.di

import android.content.Context
import android.content.res.Resources

import androidx.core.os.ConfigurationCompat
import androidx.room.Room

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.PublishSubject

import javax.inject.Singleton

import okhttp3.OkHttpClient

import org.koin.core.context.GlobalContext

import ru.obvirio.app.bargain.domain.PreferencesApi
import ru.obvirio.app.core.data.AccountManager
import ru.obvirio.app.core.data.ServerInterceptor
import ru.obvirio.app.core.data.database.Database
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Navigator
import ru.obvirio.app.core.providers.SettingsProvider
import ru.obvirio.app.feature.core.rest.impl.okhttp.helpers.OskCookiePersistor
import ru.obvirio.app.feature.core.rest.impl.okhttp.helpers.OskPersistentCookieJar
import ru.obvirio.app.feature.core.rest.impl.okhttp.interceptor.HeadersInterceptor
import ru.obvirio.app.feature.env.EnvFeature
import ru.obvirio.app.feature.navigation.NavigationFeature
import ru.obvirio.app.localization.LocaleSettingsHolder

/**
 * The app-wide objects. Those the Koin modules own (preferences, features, the cookie jar) are
 * taken from Koin, so both graphs share one of each.
 */
@Module
class ApplicationModule(val context: Context) {

    /**
     * Unscoped. The component also reads the context property directly to hand it to the analytics
     * factories.
     */
    @Provides
    fun provideContext(): Context = context

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    /**
     * The shared client: session cookies from the cookie jar, the app's headers, and the server
     * setting applied last.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .cookieJar(GlobalContext.get().get<OskPersistentCookieJar>())
        .addInterceptor(GlobalContext.get().get<HeadersInterceptor>())
        .addInterceptor(ServerInterceptor())
        .build()

    @Provides
    fun provideCookieJar(): OskPersistentCookieJar = GlobalContext.get().get()

    @Provides
    fun provideCookiePersistor(): OskCookiePersistor = GlobalContext.get().get()

    /**
     * One subject for the whole app. A PublishSubject passes each item only to observers
     * subscribed at that moment, so a screen that subscribes later never sees earlier results.
     */
    @Provides
    @Singleton
    fun provideResultsSubject(): PublishSubject<Result> = PublishSubject.create()

    /**
     * Room database in the file "obvirio.db". allowMainThreadQueries stops Room from throwing when
     * a query runs on the main thread.
     */
    @Provides
    @Singleton
    fun provideDatabase(): Database = Room.databaseBuilder(context, Database::class.java, "obvirio.db")
        .allowMainThreadQueries()
        .build()

    @Provides
    @Singleton
    fun provideAccountManager(): AccountManager = AccountManager(context)

    /**
     * Kept as a singleton so that provideRouter and provideNavigatorHolder, though unscoped, both
     * come from the same Cicerone. That way commands sent through the router reach the navigator
     * set on that holder.
     */
    @Provides
    @Singleton
    fun provideCicerone(): Cicerone<Router> = Cicerone.create()

    @Provides
    fun provideRouter(cicerone: Cicerone<Router>): Router = cicerone.router

    @Provides
    fun provideNavigatorHolder(cicerone: Cicerone<Router>): NavigatorHolder = cicerone.getNavigatorHolder()

    @Provides
    @Singleton
    fun provideNavigator(): Navigator = Navigator()

    @Provides
    @Singleton
    fun provideSettingsProvider(): SettingsProvider = SettingsProvider()

    /** Follows the system's locales until the user picks one in the app. */
    @Provides
    @Singleton
    fun provideLocaleSettingsHolder(): LocaleSettingsHolder =
        LocaleSettingsHolder(context, ConfigurationCompat.getLocales(Resources.getSystem().configuration))
            .apply { updateCurrentLocaleLst() }

    /**
     * Not scoped here: each request goes to Koin, and whether the same instance comes back depends
     * on how Koin defines it. The same holds for the two feature lookups below.
     */
    @Provides
    fun providePreferencesApi(): PreferencesApi = GlobalContext.get().get()

    @Provides
    fun provideNavigationFeature(): NavigationFeature = GlobalContext.get().get()

    @Provides
    fun provideEnvFeature(): EnvFeature = GlobalContext.get().get()
}
