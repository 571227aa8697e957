/*
 * Implements ApplicationComponent by wiring ApplicationModule's provider methods and the analytics
 * factories into one graph. Builder collects the two modules and creates ApplicationComponentImpl,
 * whose initialize() builds every provider once, in dependency order. Each scoped binding is a
 * SwitchingProvider that calls its module method, wrapped in DoubleCheck: the first get() builds
 * the object and later calls return it. Unscoped accessors call the module directly on each
 * request. AnalyticsSender is the one exposed binding built from AnalyticsModule's factories,
 * which reach back into this graph for Gson, the database, cookies and PreferencesApi.
 */
package ru.obvirio.app.core.di;

import android.content.Context;

import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.reactivex.subjects.PublishSubject;

import okhttp3.OkHttpClient;

import ru.obvirio.app.analytics.AnalyticsSender;
import ru.obvirio.app.analytics.di.module.AnalyticsModule;
import ru.obvirio.app.analytics.di.module.AnalyticsModule_ProvideAmplitudeAnalyticsServiceFactory;
import ru.obvirio.app.analytics.di.module.AnalyticsModule_ProvideAmplitudeClientFactory;
import ru.obvirio.app.analytics.di.module.AnalyticsModule_ProvideAnalyticsApiFactory;
import ru.obvirio.app.analytics.di.module.AnalyticsModule_ProvideAnalyticsSenderFactory;
import ru.obvirio.app.analytics.di.module.AnalyticsModule_ProvideHostSelectionInterceptorFactory;
import ru.obvirio.app.analytics.di.module.AnalyticsModule_ProvideObvirioAnalyticsServiceFactory;
import ru.obvirio.app.bargain.domain.PreferencesApi;
import ru.obvirio.app.core.data.AccountManager;
import ru.obvirio.app.core.data.database.Database;
import ru.obvirio.app.core.domain.model.Result;
import ru.obvirio.app.core.presentation.Navigator;
import ru.obvirio.app.core.providers.SettingsProvider;
import ru.obvirio.app.feature.core.rest.impl.okhttp.helpers.OskCookiePersistor;
import ru.obvirio.app.feature.core.rest.impl.okhttp.helpers.OskPersistentCookieJar;
import ru.obvirio.app.feature.env.EnvFeature;
import ru.obvirio.app.feature.navigation.NavigationFeature;
import ru.obvirio.app.localization.LocaleSettingsHolder;

/**
 * Builds the app-wide graph from an ApplicationModule and an AnalyticsModule. Singletons are held
 * in DoubleCheck providers; the objects the module takes from Koin are asked for on each call.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent {
  // No instances; builder() is the only way in.
  private DaggerApplicationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private AnalyticsModule analyticsModule;

    private Builder() {
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Null is rejected at once with a NullPointerException, rather than at build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public ApplicationComponent build() {
      // Throws IllegalStateException when applicationModule() was never called, since that module
      // is the only source of the Context.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // AnalyticsModule is optional: without one, a new default instance is used.
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      return new ApplicationComponentImpl(applicationModule, analyticsModule);
    }
  }

  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Kept for the unscoped accessors, which call the module on every request.
     */
    private final ApplicationModule applicationModule;

    /**
     * Each provider field is set once in initialize() and never reassigned; the DoubleCheck
     * wrapper holds the built instance.
     */
    private Provider<Gson> provideGsonProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<PublishSubject<Result>> provideResultsSubjectProvider;

    private Provider<Database> provideDatabaseProvider;

    private Provider<AccountManager> provideAccountManagerProvider;

    private Provider<Cicerone<Router>> provideCiceroneProvider;

    private Provider<Navigator> provideNavigatorProvider;

    private Provider<SettingsProvider> provideSettingsProviderProvider;

    private Provider<LocaleSettingsHolder> provideLocaleSettingsHolderProvider;

    private Provider<AnalyticsSender> provideAnalyticsSenderProvider;

    private ApplicationComponentImpl(ApplicationModule applicationModuleParam,
        AnalyticsModule analyticsModuleParam) {
      this.applicationModule = applicationModuleParam;
      initialize(applicationModuleParam, analyticsModuleParam);
    }

    /**
     * Order matters here. provideGsonProvider and provideDatabaseProvider are passed into the
     * analytics factories below, so they must be assigned first. Moving those lines after the
     * factories would hand the factories null.
     */
    private void initialize(final ApplicationModule applicationModuleParam,
        final AnalyticsModule analyticsModuleParam) {
      // Example: the first gson() call goes DoubleCheck, then SwitchingProvider id 0, then
      // provideGson(), and the new Gson is stored. A second gson() call returns that stored
      // instance without calling the module.
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(applicationModuleParam, this, 0));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(applicationModuleParam, this, 1));
      this.provideResultsSubjectProvider = DoubleCheck.provider(new SwitchingProvider<PublishSubject<Result>>(applicationModuleParam, this, 2));
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<Database>(applicationModuleParam, this, 3));
      this.provideAccountManagerProvider = DoubleCheck.provider(new SwitchingProvider<AccountManager>(applicationModuleParam, this, 4));
      this.provideCiceroneProvider = DoubleCheck.provider(new SwitchingProvider<Cicerone<Router>>(applicationModuleParam, this, 5));
      this.provideNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<Navigator>(applicationModuleParam, this, 6));
      this.provideSettingsProviderProvider = DoubleCheck.provider(new SwitchingProvider<SettingsProvider>(applicationModuleParam, this, 7));
      this.provideLocaleSettingsHolderProvider = DoubleCheck.provider(new SwitchingProvider<LocaleSettingsHolder>(applicationModuleParam, this, 8));
      // The Context is wrapped as a fixed-instance provider so that the analytics factories can
      // take it like any other dependency.
      InstanceFactory<Context> contextInstanceFactory = (InstanceFactory<Context>) InstanceFactory.create(applicationModuleParam.getContext());
      AnalyticsModule_ProvideAmplitudeClientFactory amplitudeClientFactory = new AnalyticsModule_ProvideAmplitudeClientFactory(analyticsModuleParam);
      AnalyticsModule_ProvideAmplitudeAnalyticsServiceFactory amplitudeAnalyticsServiceFactory = new AnalyticsModule_ProvideAmplitudeAnalyticsServiceFactory(analyticsModuleParam, amplitudeClientFactory);
      AnalyticsModule_ProvideHostSelectionInterceptorFactory hostSelectionInterceptorFactory = new AnalyticsModule_ProvideHostSelectionInterceptorFactory(analyticsModuleParam, contextInstanceFactory);
      // The cookie jar (id 9), and below it the cookie persistor (id 10) and PreferencesApi (id
      // 11), are plain SwitchingProviders without DoubleCheck. Each of their get() calls asks the
      // module, and through it Koin, again.
      AnalyticsModule_ProvideAnalyticsApiFactory analyticsApiFactory = new AnalyticsModule_ProvideAnalyticsApiFactory(analyticsModuleParam, provideGsonProvider, contextInstanceFactory, new SwitchingProvider<OskPersistentCookieJar>(applicationModuleParam, this, 9), hostSelectionInterceptorFactory);
      AnalyticsModule_ProvideObvirioAnalyticsServiceFactory obvirioAnalyticsServiceFactory = new AnalyticsModule_ProvideObvirioAnalyticsServiceFactory(analyticsModuleParam, analyticsApiFactory, provideDatabaseProvider, new SwitchingProvider<OskCookiePersistor>(applicationModuleParam, this, 10), contextInstanceFactory);
      // Only the sender is wrapped in DoubleCheck. The factories feeding it are unscoped locals,
      // reachable only through this provider.
      this.provideAnalyticsSenderProvider = DoubleCheck.provider(new AnalyticsModule_ProvideAnalyticsSenderFactory(analyticsModuleParam, amplitudeAnalyticsServiceFactory, obvirioAnalyticsServiceFactory, new SwitchingProvider<PreferencesApi>(applicationModuleParam, this, 11)));
    }

    @Override
    public OkHttpClient okHttpClient() {
      return provideOkHttpClientProvider.get();
    }

    @Override
    public Gson gson() {
      return provideGsonProvider.get();
    }

    @Override
    public PublishSubject<Result> resultsSubject() {
      return provideResultsSubjectProvider.get();
    }

    @Override
    public AnalyticsSender analyticsSender() {
      return provideAnalyticsSenderProvider.get();
    }

    @Override
    public Database database() {
      return provideDatabaseProvider.get();
    }

    @Override
    public AccountManager accountManager() {
      return provideAccountManagerProvider.get();
    }

    /**
     * Unscoped: each call asks the module, which asks Koin. checkNotNullFromProvides throws a
     * NullPointerException if the module returns null.
     */
    @Override
    public PreferencesApi preferencesApi() {
      return Preconditions.checkNotNullFromProvides(applicationModule.providePreferencesApi());
    }

    @Override
    public SettingsProvider settingsProvider() {
      return provideSettingsProviderProvider.get();
    }

    /**
     * The Cicerone is a singleton, so repeated calls return the router of the same Cicerone even
     * though provideRouter runs each time.
     */
    @Override
    public Router router() {
      return Preconditions.checkNotNullFromProvides(applicationModule.provideRouter(provideCiceroneProvider.get()));
    }

    @Override
    public NavigatorHolder navigatorHolder() {
      return Preconditions.checkNotNullFromProvides(applicationModule.provideNavigatorHolder(provideCiceroneProvider.get()));
    }

    @Override
    public Navigator navigator() {
      return provideNavigatorProvider.get();
    }

    /**
     * Looked up in Koin on every call, as envFeature() is.
     */
    @Override
    public NavigationFeature navigationFeature() {
      return Preconditions.checkNotNullFromProvides(applicationModule.provideNavigationFeature());
    }

    @Override
    public EnvFeature envFeature() {
      return Preconditions.checkNotNullFromProvides(applicationModule.provideEnvFeature());
    }

    @Override
    public LocaleSettingsHolder localeSettingsHolder() {
      return provideLocaleSettingsHolderProvider.get();
    }

    /**
     * One provider class for every binding; the id picks the module method that is called.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * The module whose method get() calls, chosen by id.
       */
      private final ApplicationModule applicationModule;

      /**
       * Needed only by id 11, which goes through the component's preferencesApi() instead of the
       * module.
       */
      private final ApplicationComponentImpl applicationComponentImpl;

      /**
       * Must match the number given in initialize() for the type T. A wrong id hands back an
       * object of another type, which fails with ClassCastException where it is used.
       */
      private final int id;

      SwitchingProvider(ApplicationModule applicationModule,
          ApplicationComponentImpl applicationComponentImpl, int id) {
        this.applicationModule = applicationModule;
        this.applicationComponentImpl = applicationComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Each call runs the module method anew; any caching is done by the DoubleCheck around
        // this provider.
        switch (id) {
          case 0:
            return (T) Preconditions.checkNotNullFromProvides(applicationModule.provideGson());
          case 1:
            return (T) Preconditions.checkNotNullFromProvides(applicationModule.provideOkHttpClient());
          case 2:
            return (T) Preconditions.checkNotNullFromProvides(applicationModule.provideResultsSubject());
          case 3:
            return (T) Preconditions.checkNotNullFromProvides(applicationModule.provideDatabase());
          case 4:
            return (T) Preconditions.checkNotNullFromProvides(applicationModule.provideAccountManager());
          case 5:
            return (T) Preconditions.checkNotNullFromProvides(applicationModule.provideCicerone());
          case 6:
            return (T) Preconditions.checkNotNullFromProvides(applicationModule.provideNavigator());
          case 7:
            return (T) Preconditions.checkNotNullFromProvides(applicationModule.provideSettingsProvider());
          case 8:
            return (T) Preconditions.checkNotNullFromProvides(applicationModule.provideLocaleSettingsHolder());
          case 9:
            return (T) Preconditions.checkNotNullFromProvides(applicationModule.provideCookieJar());
          case 10:
            return (T) Preconditions.checkNotNullFromProvides(applicationModule.provideCookiePersistor());
          case 11:
            return (T) applicationComponentImpl.preferencesApi();
          // An id with no case fails at once with AssertionError.
          default:
            throw new AssertionError(id);
        }
      }
    }
  }
}
