/*
 * Builds the object graph for the catalog menu landing screen and fills in the fragment's view
 * model factory. Builder collects a required CatalogMenuLandingModule and ApplicationComponent
 * plus an optional BadgeModule, and build() hands all three to CatalogMenuLandingNewComponentImpl.
 * The impl wraps module factories in DoubleCheck at construction, so the api, context, mapper,
 * repository, interactor and navigator are created at most once per component and reused by every
 * inject call. Application-wide objects reach those factories through small adapter providers that
 * ask the ApplicationComponent again on each get(). inject() then builds the badge chain afresh
 * and assigns the view model factory.
 */
package ru.obvirio.app.catalogmenulandingnew.di

import com.google.gson.Gson

import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import ru.obvirio.app.analytics.AnalyticsSender
import ru.obvirio.app.bargain.data.network.tools.CallAdapterFactory
import ru.obvirio.app.catalogmenulandingnew.domain.CatalogMenuLandingNewInteractor
import ru.obvirio.app.catalogmenulandingnew.presentation.CatalogMenuLandingNewFragment
import ru.obvirio.app.catalogmenulandingnew.presentation.CatalogMenuLandingNewViewModelFactory
import ru.obvirio.app.catalogmenulandingnew.presentation.navigator.CatalogNavigator
import ru.obvirio.app.core.badges.data.BadgesRepositoryImpl
import ru.obvirio.app.core.badges.data.network.BadgesApi
import ru.obvirio.app.core.badges.di.BadgeModule
import ru.obvirio.app.core.badges.domain.BadgeInteractorImpl
import ru.obvirio.app.core.data.AccountManager
import ru.obvirio.app.core.data.database.Database
import ru.obvirio.app.core.di.ApplicationComponent
import ru.obvirio.app.core.providers.AndroidResourceProvider_Factory
import ru.obvirio.app.core.providers.SettingsProvider
import ru.obvirio.app.landingnew.domain.mappers.BubblesMapper

@DaggerGenerated
class DaggerCatalogMenuLandingNewComponent {

  companion object {
    /**
     * Each call returns a new, empty Builder, so no state is shared between builds.
     */
    fun builder(): Builder = Builder()
  }

  class Builder {
    /**
     * Required: build() throws through checkBuilderRequirement if this was never set via
     * catalogMenuLandingModule().
     */
    var module: CatalogMenuLandingModule? = null

    /**
     * Optional: if it is still null when build() runs, a new BadgeModule is created.
     */
    var badgeModule: BadgeModule? = null

    var applicationComponent: ApplicationComponent? = null

    /**
     * Calling this again replaces the earlier module; the last value wins.
     */
    fun catalogMenuLandingModule(catalogMenuLandingModule: CatalogMenuLandingModule): Builder = apply {
      module = Preconditions.checkNotNull(catalogMenuLandingModule)
    }

    fun applicationComponent(applicationComponent: ApplicationComponent): Builder = apply {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent)
    }

    /**
     * The module is checked before the application component, so when both are missing only the
     * module error is reported. The !! operators cannot fail here, because checkBuilderRequirement
     * throws IllegalStateException on a null value.
     */
    fun build(): CatalogMenuLandingNewComponent {
      Preconditions.checkBuilderRequirement(module, CatalogMenuLandingModule::class.java)
      if (badgeModule == null) {
        this.badgeModule = BadgeModule()
      }
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent::class.java)
      return CatalogMenuLandingNewComponentImpl(module!!, badgeModule!!, applicationComponent!!)
    }
  }

  class CatalogMenuLandingNewComponentImpl(
      catalogMenuLandingModuleParam: CatalogMenuLandingModule,
      badgeModuleParam: BadgeModule,
      applicationComponentParam: ApplicationComponent
  ) : CatalogMenuLandingNewComponent {
    val badgeModule: BadgeModule = badgeModuleParam

    val applicationComponent: ApplicationComponent = applicationComponentParam

    // Not assigned by this component; the matching providers are created in place below.
    var provideOkHttpClientProvider: Provider<OkHttpClient>? = null

    var androidResourceProvider: Provider<*>? = null

    var settingsProvider: Provider<SettingsProvider>? = null

    var accountProvider: Provider<AccountManager>? = null

    var analyticsProvider: Provider<AnalyticsSender>? = null

    /**
     * Not wrapped in DoubleCheck, so each get() asks applicationComponent.gson() again, and any
     * caching is up to the application component.
     */
    val provideGsonProvider: Provider<Gson> = GsonProvider(applicationComponentParam)

    /**
     * Property initializers run in declaration order, so each provider has to be declared after
     * the ones it receives; here provideGsonProvider already exists.
     */
    val provideCatalogMenuLandingNewApiProvider = DoubleCheck.provider(
        CatalogMenuLandingModule_ProvideCatalogMenuLandingNewApiFactory(
            catalogMenuLandingModuleParam, provideGsonProvider, OkHttpClientProvider(applicationComponentParam)))

    val provideContextProvider = DoubleCheck.provider(
        CatalogMenuLandingModule_ProvideContextFactory(catalogMenuLandingModuleParam))

    /**
     * The resource provider factory gets provideContextProvider from just above. Because the
     * mapper is cached, it is built only once with that context.
     */
    val provideCatalogMenuLandingMapperProvider = DoubleCheck.provider(
        CatalogMenuLandingModule_ProvideCatalogMenuLandingMapperFactory(
            catalogMenuLandingModuleParam, provideGsonProvider,
            AndroidResourceProvider_Factory(provideContextProvider),
            SettingsProviderProvider(applicationComponentParam)))

    /**
     * The repository combines the cached api and mapper with the database taken from the
     * application component.
     */
    val provideCatalogMenuLandingNewRepositoryProvider = DoubleCheck.provider(
        CatalogMenuLandingModule_ProvideCatalogMenuLandingNewRepositoryFactory(
            catalogMenuLandingModuleParam, provideCatalogMenuLandingNewApiProvider,
            provideCatalogMenuLandingMapperProvider, DatabaseProvider(applicationComponentParam),
            provideCatalogMenuLandingMapperProvider))

    /**
     * Because the interactor is cached, every fragment injected by this component instance gets
     * the same object, and with it the same state flow from getState().
     */
    val interactorProvider = DoubleCheck.provider(
        CatalogMenuLandingModule_ProvideCatalogMenuLandingNewInteractorFactory(
            catalogMenuLandingModuleParam, provideCatalogMenuLandingNewRepositoryProvider))

    val navigatorProvider = DoubleCheck.provider(
        CatalogMenuLandingModule_ProvideNavigatorFactory(
            catalogMenuLandingModuleParam, AccountManagerProvider(applicationComponentParam),
            AnalyticsSenderProvider(applicationComponentParam)))

    override fun inject(fragment: CatalogMenuLandingNewFragment) {
      // The provider results are cast to the interface types that
      // CatalogMenuLandingNewViewModelFactory takes.
      val interactor = interactorProvider.get() as CatalogMenuLandingNewInteractor
      val navigator = navigatorProvider.get() as CatalogNavigator
      val applicationComponent = this.applicationComponent
      // Gson and the client are read directly from the application component here, not through
      // provideGsonProvider; checkNotNullFromComponent throws if either is null.
      val gson = applicationComponent.gson()
      Preconditions.checkNotNullFromComponent(gson)
      val client = applicationComponent.okHttpClient()
      Preconditions.checkNotNullFromComponent(client)
      // Badge dependencies are built here directly for every injection.
      val builder = Retrofit.Builder()
      // Retrofit's build() needs a base URL, and the relative paths of BadgesApi resolve against
      // this one.
      builder.baseUrl("https://marketplace.example")
      builder.client(client)
      val converterFactory = GsonConverterFactory.create(gson)
      builder.addConverterFactory(converterFactory)
      val callAdapterFactory = CallAdapterFactory()
      // Retrofit consults factories in the order they were added, and converters and call adapters
      // are kept in separate lists.
      builder.addCallAdapterFactory(callAdapterFactory)
      val badgesApi = builder.build().create(BadgesApi::class.java)
      Preconditions.checkNotNullFromProvides(badgesApi)
      // BubblesMapper is referenced as a single object, so every injection shares the same
      // instance.
      val bubblesMapper = BubblesMapper
      val badgesRepository = BadgesRepositoryImpl(badgesApi, bubblesMapper)
      val badgeInteractor = BadgeInteractorImpl(badgesRepository)
      // This sender is fetched directly for the view model factory; the navigator gets its own
      // through AnalyticsSenderProvider.
      val analyticsSender = applicationComponent.analyticsSender()
      Preconditions.checkNotNullFromComponent(analyticsSender)
      fragment.viewModelFactory =
          CatalogMenuLandingNewViewModelFactory(interactor, navigator, badgeInteractor, analyticsSender)
    }

    /**
     * Each adapter below passes get() on to the application component without caching, and most
     * reject a null result with checkNotNullFromComponent.
     */
    class GsonProvider(val applicationComponent: ApplicationComponent) : Provider<Gson> {

      override fun get(): Gson {
        val gson = applicationComponent.gson()
        Preconditions.checkNotNullFromComponent(gson)
        return gson
      }
    }

    class OkHttpClientProvider(val applicationComponent: ApplicationComponent) : Provider<OkHttpClient> {

      override fun get(): OkHttpClient {
        val client = applicationComponent.okHttpClient()
        Preconditions.checkNotNullFromComponent(client)
        return client
      }
    }

    /**
     * Unlike the other adapters, this one returns the settings provider without a null check.
     */
    class SettingsProviderProvider(val applicationComponent: ApplicationComponent) : Provider<SettingsProvider> {

      override fun get(): SettingsProvider {
        return applicationComponent.settingsProvider()
      }
    }

    class DatabaseProvider(val applicationComponent: ApplicationComponent) : Provider<Database> {

      override fun get(): Database {
        val database = applicationComponent.database()
        Preconditions.checkNotNullFromComponent(database)
        return database
      }
    }

    class AccountManagerProvider(val applicationComponent: ApplicationComponent) : Provider<AccountManager> {

      override fun get(): AccountManager {
        val manager = applicationComponent.accountManager()
        Preconditions.checkNotNullFromComponent(manager)
        return manager
      }
    }

    class AnalyticsSenderProvider(val applicationComponent: ApplicationComponent) : Provider<AnalyticsSender> {

      override fun get(): AnalyticsSender {
        val sender = applicationComponent.analyticsSender()
        Preconditions.checkNotNullFromComponent(sender)
        return sender
      }
    }
  }
}
