/*
 * Provides the landing screens' network APIs, repository, interactor and navigator, each in
 * PerLandingNew scope, so each is made once per component instance. Both Retrofit APIs are built
 * over the graph's Gson and OkHttpClient with the same base URL and call adapter. The repository
 * gets both APIs together with the mappers and the app-wide services. The navigator is built from
 * the context the module was created with, while the arguments bundle is only held here.
 */
package ru.obvirio.app.landingnew.di

import android.content.Context
import android.os.Bundle
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.bargain.data.network.tools.CallAdapterFactory
import ru.obvirio.app.bargain.domain.PreferencesApi
import ru.obvirio.app.core.data.AccountManager
import ru.obvirio.app.core.data.database.Database
import ru.obvirio.app.landingnew.data.LandingNewRepositoryImpl
import ru.obvirio.app.landingnew.data.network.LandingNewApi
import ru.obvirio.app.landingnew.domain.LandingNewInteractor
import ru.obvirio.app.landingnew.domain.LandingNewInteractorImpl
import ru.obvirio.app.landingnew.domain.LandingNewRepository
import ru.obvirio.app.landingnew.domain.mappers.BubblesMapper
import ru.obvirio.app.landingnew.domain.mappers.MainPageMapper
import ru.obvirio.app.landingnew.domain.mappers.SocialFeedMapper
import ru.obvirio.app.landingnew.presentation.landing.LandingNewFragment
import ru.obvirio.app.landingnew.presentation.navigator.LandingNewNavigator
import ru.obvirio.app.landingnew.presentation.navigator.LandingNewNavigatorImpl
import ru.obvirio.app.launcher.data.network.LauncherApi
import ru.obvirio.app.localization.LocaleSettingsHolder
import ru.obvirio.app.main.presentation.MainActivity

/**
 * The context is the host activity, MainActivity, which also takes the screen's navigation;
 * arguments are the screen's (a banner page has its BANNER_ID there).
 */
@Module
class LandingNewModule(@JvmField val context: Context, @JvmField val arguments: Bundle?) {

    /**
     * Builds a fresh Retrofit on each call, so the two API providers each get their own instance;
     * responses are parsed with the graph's Gson.
     */
    private fun retrofit(gson: Gson, okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl("https://discovery.marketplace.example/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(CallAdapterFactory())
        .build()

    /** The country calls, which the launcher's Api holds. */
    @Provides
    @PerLandingNew
    fun provideApi(gson: Gson, okHttpClient: OkHttpClient): LauncherApi =
        retrofit(gson, okHttpClient).create(LauncherApi::class.java)

    @Provides
    @PerLandingNew
    fun provideLandingNewApi(gson: Gson, okHttpClient: OkHttpClient): LandingNewApi =
        retrofit(gson, okHttpClient).create(LandingNewApi::class.java)

    /**
     * The arguments go to the implementation in its own order, not this one: the LauncherApi is
     * passed ninth, after the context. This context parameter comes from the graph and shadows the
     * module's own context field.
     */
    @Provides
    @PerLandingNew
    fun provideLandingNewRepository(
        addressApi: LauncherApi,
        landingApi: LandingNewApi,
        mainPageMapper: MainPageMapper,
        bubblesMapper: BubblesMapper,
        socialFeedMapper: SocialFeedMapper,
        gson: Gson,
        accountManager: AccountManager,
        database: Database,
        context: Context,
        preferences: PreferencesApi,
        localeSettingsHolder: LocaleSettingsHolder
    ): LandingNewRepository = LandingNewRepositoryImpl(
        landingApi, mainPageMapper, bubblesMapper, socialFeedMapper, gson, accountManager, database, context,
        addressApi, preferences, localeSettingsHolder
    )

    /**
     * Exposes the implementation Dagger builds through its injected constructor under the
     * interface type.
     */
    @Provides
    @PerLandingNew
    fun provideLandingNewInteractor(interactor: LandingNewInteractorImpl): LandingNewInteractor = interactor

    /**
     * The module's context must be a MainActivity that also implements
     * LandingNewFragment.OnFragmentInteractionListener. If it is not, a cast throws
     * ClassCastException when the navigator is first requested.
     */
    @Provides
    @PerLandingNew
    fun provideNavigator(accountManager: AccountManager): LandingNewNavigator = LandingNewNavigatorImpl(
        context as LandingNewFragment.OnFragmentInteractionListener,
        accountManager,
        context as MainActivity
    )
}
