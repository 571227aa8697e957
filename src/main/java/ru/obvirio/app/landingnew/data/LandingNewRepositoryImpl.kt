package ru.obvirio.app.landingnew.data

import android.content.Context

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import ru.obvirio.app.address.data.AddressApi
import ru.obvirio.app.address.domain.entities.AddressContext
import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.address.domain.entities.currentCurrency
import ru.obvirio.app.bargain.data.network.tools.CallAdapterFactory
import ru.obvirio.app.bargain.domain.PreferencesApi
import ru.obvirio.app.core.common.base.Result
import ru.obvirio.app.core.common.base.map
import ru.obvirio.app.core.data.AccountManager
import ru.obvirio.app.core.data.database.Database
import ru.obvirio.app.landingnew.data.network.LandingNewApi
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
    private val mapper: MainPageMapper,
    private val bubblesMapper: BubblesMapper,
    private val socialFeedMapper: SocialFeedMapper,
    private val gson: Gson,
    private val accountManager: AccountManager,
    private val database: Database,
    context: Context,
    private val addressApi: AddressApi,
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
                    .addInterceptor(ChuckerInterceptor(context))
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
                    .build()
            )
            .build().create(LandingNewApi::class.java)


    override suspend fun loadGender(): Result<Gender> {
        return landingApi.loadSex().map { it.data }
    }

    override suspend fun loadSocialFeed(
        query: String,
        page: Int
    ): Result<Pair<PageableSearchResponse<SocialFeedItem>?, AddStory?>> {
        var story: AddStory? = null
        // The add-story entry is only built for an authorized user on the unfiltered feed. Any
        // search query, or a guest session, yields a null story.
        if (accountManager.isAuthorized && query.isEmpty()) {
            val user = database.userDao().getCurrent()
            // Falls back to "O" when there is no current user or no nickname. The avatar may still
            // be null.
            story = AddStory(user?.avatar, user?.nickname ?: "O")
        }
        return landingApi.loadSocialFeed(query, page).map {
            Pair(socialFeedMapper.jsonToBean(it), story)
        }
    }

    internal companion object

    /**
     * Returns null for a guest.
     */
    override suspend fun loadAddStory(): AddStory? {
        return when (accountManager.isAuthorized) {
            true -> {
                val user = database.userDao().getCurrent()
                AddStory(user?.avatar, user?.nickname ?: "O")
            }
            else -> {
                null
            }
        }
    }

    override suspend fun determineCountry(): Result<Country> {
        // Sends the system locales as language tags in their existing order, for example "en-US"
        // and "ru-RU".
        val languages = localeSettingsHolder.systemLocaleLst.toLocaleList().map { it.toLanguageTag()}
        return addressApi
            .detectCountry(AddressContext.APPLICATION,languages)
            .map { it.data }
    }

    override suspend fun unSubscribe(id: Long): Result<FeaturedFollowItem> {
        return landingApi.unsubscribe(id)
            .map { it.data }
    }

    override suspend fun subscribe(id: Long): Result<FeaturedFollowItem> {
        return landingApi.subscribe(id)
            .map { it.data }
    }

    override suspend fun loadSecondMainPage(
        query: String,
        page: Int
    ): Result<LandingResponse<MainPageItem>> {
        return landingApi.loadSecondMainPage(query, page).map { mapper.jsonToBean(it, gson) }
    }

    override suspend fun loadCartSize(): Result<Int> =
        landingApi.loadCart()
            .map { it.data }
            .map { it ?: 0 }

    override suspend fun toggleLike(id: Long): Result<Unit> =
        landingApi.like(id).map { }

    override suspend fun loadBubbles(): Result<List<Pair<Bubble, List<String>>>?> {
        return landingApi.loadBubbles().map {
            // Null data gives a null result rather than an empty list.
            it.data?.map { json ->
                bubblesMapper.jsonToBean(json, gson)
            }
        }
    }

    override suspend fun setCountry(country: Country): Result<CurrencyConfiguration?> {
        // The country is saved locally before the network call, so it stays saved even if the
        // request fails.
        preferences.setSavedCountry(country)
        return addressApi.setCountry(country.id)
    }

    override suspend fun loadMainPage(
        query: String,
        page: Int
    ): Result<LandingResponse<MainPageItem>?> {
        // The country id is null when no country has been saved.
        return landingApi.loadMainPage(query, page, preferences.getCountry()?.id, true)
            .map {
                // Unlike loadSecondMainPage, this passes the page number to the mapper.
                mapper.jsonToBean(it, gson, page)
            }
    }
}
