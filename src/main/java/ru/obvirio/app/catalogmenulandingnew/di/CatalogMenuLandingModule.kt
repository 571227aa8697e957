/*
 * Supplies the catalog landing screen's objects within the PerCatalogMenuLanding scope. The API is
 * built with Retrofit over the shared OkHttp client and Gson. The repository is built on the API,
 * the mapper and the database, and the interactor wraps that repository. The context given at
 * construction is returned as is by provideContext and is also cast twice for the navigator. It
 * must therefore be a MainActivity that also implements the fragment's
 * OnFragmentInteractionListener.
 */
package ru.obvirio.app.catalogmenulandingnew.di

import android.content.Context
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.analytics.AnalyticsSender
import ru.obvirio.app.bargain.data.network.tools.CallAdapterFactory
import ru.obvirio.app.catalogmenulandingnew.data.CatalogMenuLandingNewRepositoryImpl
import ru.obvirio.app.catalogmenulandingnew.data.network.CatalogMenuLandingNewApi
import ru.obvirio.app.catalogmenulandingnew.domain.CatalogMenuLandingNewInteractor
import ru.obvirio.app.catalogmenulandingnew.domain.CatalogMenuLandingNewInteractorImpl
import ru.obvirio.app.catalogmenulandingnew.domain.CatalogMenuLandingNewRepository
import ru.obvirio.app.catalogmenulandingnew.domain.mappers.CatalogMenuLandingMapper
import ru.obvirio.app.catalogmenulandingnew.presentation.CatalogMenuLandingNewFragment
import ru.obvirio.app.catalogmenulandingnew.presentation.navigator.CatalogNavigator
import ru.obvirio.app.catalogmenulandingnew.presentation.navigator.CatalogNavigatorImpl
import ru.obvirio.app.core.data.AccountManager
import ru.obvirio.app.core.data.database.Database
import ru.obvirio.app.core.providers.AndroidResourceProvider
import ru.obvirio.app.core.providers.SettingsProvider
import ru.obvirio.app.main.presentation.MainActivity

/**
 * The context is the host activity: MainActivity, which also listens to the screen's navigation.
 */
@Module
class CatalogMenuLandingModule(@JvmField val context: Context) {

    @Provides
    @PerCatalogMenuLanding
    fun provideContext(): Context = context

    /**
     * The CallAdapterFactory from the bargain package decides which return types the API's methods
     * may use. The Gson passed here decodes the responses.
     */
    @Provides
    @PerCatalogMenuLanding
    fun provideCatalogMenuLandingNewApi(gson: Gson, okHttpClient: OkHttpClient): CatalogMenuLandingNewApi =
        Retrofit.Builder()
            .baseUrl("https://marketplace.example")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CallAdapterFactory())
            .build()
            .create(CatalogMenuLandingNewApi::class.java)

    /**
     * The arguments go to the constructor as gson, settings, resources, an order that differs from
     * this method's parameters.
     */
    @Provides
    @PerCatalogMenuLanding
    fun provideCatalogMenuLandingMapper(
        gson: Gson,
        resourceProvider: AndroidResourceProvider,
        settingsProvider: SettingsProvider
    ): CatalogMenuLandingMapper = CatalogMenuLandingMapper(gson, settingsProvider, resourceProvider)

    /**
     * Both mapper parameters come from the same scoped binding, so within one component they are
     * the same instance.
     */
    @Provides
    @PerCatalogMenuLanding
    fun provideCatalogMenuLandingNewRepository(
        api: CatalogMenuLandingNewApi,
        catalogMenuLandingMapper: CatalogMenuLandingMapper,
        database: Database,
        mapper: CatalogMenuLandingMapper
    ): CatalogMenuLandingNewRepository = CatalogMenuLandingNewRepositoryImpl(api, catalogMenuLandingMapper, database, mapper)

    @Provides
    @PerCatalogMenuLanding
    fun provideCatalogMenuLandingNewInteractor(repository: CatalogMenuLandingNewRepository): CatalogMenuLandingNewInteractor =
        CatalogMenuLandingNewInteractorImpl(repository)

    /**
     * Both casts run when the navigator is first requested. A context that is not a MainActivity,
     * or not the listener, throws ClassCastException at that point.
     */
    @Provides
    @PerCatalogMenuLanding
    fun provideNavigator(accountManager: AccountManager, analyticsSender: AnalyticsSender): CatalogNavigator =
        CatalogNavigatorImpl(
            context as CatalogMenuLandingNewFragment.OnFragmentInteractionListener,
            context as MainActivity,
            accountManager,
            analyticsSender
        )
}
