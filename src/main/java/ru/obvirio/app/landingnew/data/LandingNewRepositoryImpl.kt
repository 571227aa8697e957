/*
 * Implements the landing screen's data access by calling the injected LandingNewApi and
 * LauncherApi and turning each successful Result payload into domain objects with map, so failures
 * pass through unchanged. Feed responses go through the injected social feed mapper, while main
 * page and badge responses go through MainPageResponseMapper or LandingResponseMapper, which
 * receive this repository and a page index. Country handling reads the system locales and saved
 * preferences, and the add-story entry reads the signed-in user from the local database. All
 * properties are read-only, so no state carries over between calls and they can be made in any
 * order.
 */
package ru.obvirio.app.landingnew.data

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import ru.obvirio.app.address.domain.entities.AddressContext
import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.address.domain.entities.currentCurrency
import ru.obvirio.app.bargain.data.network.tools.CallAdapterFactory
import ru.obvirio.app.bargain.domain.PreferencesApi
import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.core.common.base.map
import ru.obvirio.app.core.data.AccountManager
import ru.obvirio.app.core.data.ServerInterceptor
import ru.obvirio.app.core.data.database.Database
import ru.obvirio.app.landingnew.data.network.LandingNewApi
import ru.obvirio.app.landingnew.domain.entity.Gender
import ru.obvirio.app.landingnew.domain.entity.MainPage
import ru.obvirio.app.landingnew.domain.entity.ToggleLike
import ru.obvirio.app.landingnew.domain.entity.badges.Badges
import ru.obvirio.app.landingnew.domain.entity.social_feed.SocialFeedPage
import ru.obvirio.app.launcher.data.network.LauncherApi
import ru.obvirio.app.landingnew.di.PerLandingNew
import ru.obvirio.app.landingnew.domain.LandingNewRepository
import ru.obvirio.app.landingnew.domain.entity.social_feed.AddStory
import ru.obvirio.app.landingnew.domain.mappers.BubblesMapper
import ru.obvirio.app.landingnew.domain.mappers.MainPageMapper
import ru.obvirio.app.landingnew.domain.mappers.SocialFeedMapper
import ru.obvirio.app.localization.LocaleSettingsHolder
import ru.obvirio.app.localization.toLocaleList

@PerLandingNew
class LandingNewRepositoryImpl(
    private val landingApi: LandingNewApi,
    val mainPageMapper: MainPageMapper,
    val bubblesMapper: BubblesMapper,
    private val socialFeedMapper: SocialFeedMapper,
    private val gson: Gson,
    private val accountManager: AccountManager,
    private val database: Database,
    context: Context,
    private val addressApi: LauncherApi,
    private val preferences: PreferencesApi,
    private val localeSettingsHolder: LocaleSettingsHolder
) : LandingNewRepository {

    private val api: LandingNewApi =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .addCallAdapterFactory(CallAdapterFactory())
            .baseUrl("https://discovery.marketplace.example/")
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                    // Adds the current currency to GET requests that don't specify one
                    .addInterceptor { chain ->
                        chain.proceed(
                            chain.request().let {
                                // Adds currencyCode only when a currency is known, the request is
                                // GET, and the caller has not set one, so an explicit value always
                                // wins. With currency code "EUR", "/feed?page=2" becomes
                                // "/feed?page=2&currencyCode=EUR".
                                if (currentCurrency() != null && it.method == "GET" && it.url.queryParameter("currencyCode") == null) {
                                    it.newBuilder().url(it.url.newBuilder().run {
                                        this.addQueryParameter("currencyCode", currentCurrency()?.code)
                                    }.build()).build()
                                } else it
                            }
                        )
                    }
                    .addInterceptor(ServerInterceptor())
                    .build()
            )
            .build().create(LandingNewApi::class.java)


    /**
     * Blank or missing data falls back to FEMALE, but any other string that matches no Gender
     * constant makes valueOf throw IllegalArgumentException inside map.
     */
    override suspend fun loadGender(): Result<Gender> {
        // No sex stored (or no one signed in) shows the women's feed.
        return landingApi.loadSex().map { Gender.valueOf(it.data?.takeIf(String::isNotBlank) ?: "FEMALE") }
    }

    override suspend fun loadSocialFeed(query: String, page: Int): Result<SocialFeedPage> {
        // The page number is only sent to the server; the mapper builds the page from the data
        // payload alone.
        return landingApi.loadSocialFeed(query, page).map { socialFeedMapper.jsonToBean(it.data) }
    }

    internal companion object {}

    /**
     * Makes no network call: authorization comes from the account manager and the user row from
     * the local database.
     */
    override suspend fun loadAddStory(): AddStory? {
        return when (accountManager.isAuthorized()) {
            true -> {
                val user = database.mainDao().loadCurrentUserAsync()
                // A signed-in user with no cached row still gets an AddStory, with a null avatar
                // and the fallback nickname.
                AddStory(user?.avatar, user?.nickname ?: "O")
            }
            else -> {
                null
            }
        }
    }

    override suspend fun determineCountry(): Result<Country?> {
        // The system locales become language tags such as en-US and are sent in order as the
        // language list for the country lookup.
        val languages = localeSettingsHolder.systemLocaleLst.toLocaleList().map { it.toLanguageTag()}
        // A successful response with null data maps to a null Country rather than to a failure.
        return addressApi
            .getCurrentCountry(AddressContext.APPLICATION.name, languages, true)
            .map { it.data?.toCountry() }
    }

    /**
     * Only the data payload is kept and its type is not checked, hence Result<*>; subscribe below
     * works the same way.
     */
    override suspend fun unSubscribe(id: Long): Result<*> {
        return landingApi.unsubscribe(id)
            .map { it.data }
    }

    override suspend fun subscribe(id: Long): Result<*> {
        return landingApi.subscribe(id)
            .map { it.data }
    }

    override suspend fun loadSecondMainPage(query: String, page: Int): Result<MainPage> {
        // The page is passed to the mapper unchanged, while loadMainPage passes page - 1, so for
        // page 1 the second main page maps with index 1 and the main page with index 0.
        return landingApi.loadSecondMainPage(query, page).map { MainPageResponseMapper(this, page).invoke(it) }
    }

    /** The number of items in the cart (a position of n pieces counts n). */
    override suspend fun loadCartSize(): Result<Int> =
        landingApi.loadCart()
            .map { cart -> cart.data?.groups.orEmpty().sumOf { group -> group.items.sumOf { it.count ?: 1 } } }

    /** The server's like toggle: canBeLiked false means the product is now liked. */
    override suspend fun toggleLike(id: Long): Result<ToggleLike> =
        landingApi.like(id).map { ToggleLike(it.data?.canBeLiked == false, it.data?.actualLikesCount ?: 0) }

    override suspend fun loadBubbles(): Result<Badges> {
        // The general landing mapper runs with index 0 and its output is cast with as, so it must
        // return Badges for this response or a ClassCastException is thrown.
        return landingApi.loadBubbles().map { LandingResponseMapper(this, 0).invoke(it) as Badges }
    }

    override suspend fun setCountry(country: Country): Result<*> {
        // The country is saved locally before the server call, so the choice stays stored even if
        // the server request fails.
        preferences.setSavedCountry(country)
        // The server's Result is returned as is, without mapping.
        return addressApi.setCountry(country.id)
    }

    override suspend fun loadMainPage(query: String, page: Int): Result<MainPage> {
        // The saved country's id goes with every main page request, or null when none is saved, so
        // a country stored by setCountry affects later loads; the mapper gets page - 1, so page 1
        // maps with index 0.
        return landingApi.loadMainPage(query, page, preferences.getCountry()?.id, true)
            .map { MainPageResponseMapper(this, page - 1).invoke(it) }
    }
}
