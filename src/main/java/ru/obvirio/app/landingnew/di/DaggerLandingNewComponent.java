/*
 * Builds the dependency graph for the two landing screens. Builder requires both a
 * LandingNewModule and an ApplicationComponent. LandingNewComponentImpl wires providers in its
 * constructor: app-level objects are read through small Provider adapters, while the APIs,
 * repository, interactor, navigator, context and arguments come from module factories wrapped in
 * DoubleCheck, so each is created once per component. Each inject call gives its fragment a fresh
 * LandingNewViewModelFactory and MainActivityModelFactory built from those shared providers. The
 * constructor order matters, because each provider must exist before it is passed to a factory
 * that depends on it.
 */
package ru.obvirio.app.landingnew.di;

import android.content.Context;
import android.os.Bundle;

import com.github.terrakok.cicerone.Router;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.obvirio.app.analytics.AnalyticsSender;
import ru.obvirio.app.bargain.domain.PreferencesApi;
import ru.obvirio.app.core.data.AccountManager;
import ru.obvirio.app.core.data.database.Database;
import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.core.providers.AndroidResourceProvider;
import ru.obvirio.app.feature.env.EnvFeature;
import ru.obvirio.app.feature.navigation.NavigationFeature;
import ru.obvirio.app.landingnew.domain.LandingNewInteractor;
import ru.obvirio.app.landingnew.domain.LandingNewInteractorImpl_Factory;
import ru.obvirio.app.landingnew.domain.mappers.BubblesMapper_Factory;
import ru.obvirio.app.landingnew.domain.mappers.MainPageMapper_Factory;
import ru.obvirio.app.landingnew.domain.mappers.SocialFeedMapper_Factory;
import ru.obvirio.app.landingnew.presentation.LandingNewViewModelFactory;
import ru.obvirio.app.landingnew.presentation.landing.LandingNewFragment;
import ru.obvirio.app.landingnew.presentation.landing_second.LandingNewSecondFragment;
import ru.obvirio.app.landingnew.presentation.navigator.LandingNewNavigator;
import ru.obvirio.app.localization.LocaleSettingsHolder;
import ru.obvirio.app.main.presentation.MainActivityModelFactory;

@DaggerGenerated
public final class DaggerLandingNewComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public LandingNewModule landingNewModule;

        public ApplicationComponent applicationComponent;

        public Builder landingNewModule(LandingNewModule landingNewModule) {
            // Null is rejected here with NullPointerException; build() creates no default module,
            // because the module supplies the context and arguments.
            this.landingNewModule = Preconditions.checkNotNull(landingNewModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        public final LandingNewComponent build() {
            // Both parts are required; a missing one throws IllegalStateException naming its
            // class, and the module is checked first.
            Preconditions.checkBuilderRequirement(this.landingNewModule, LandingNewModule.class);
            Preconditions.checkBuilderRequirement(this.applicationComponent, ApplicationComponent.class);
            return new LandingNewComponentImpl(this.landingNewModule, this.applicationComponent);
        }
    }

    public static final class LandingNewComponentImpl implements LandingNewComponent {
        /**
         * Kept so createViewModelFactory and createMainActivityModelFactory can read app-level
         * objects directly, without going through the provider fields.
         */
        public final ApplicationComponent component;

        public final Provider gsonProvider;

        public final Provider okHttpClientProvider;

        public final Provider provideApiProvider;

        public final Provider provideLandingNewApiProvider;

        public final MainPageMapper_Factory mainPageMapperProvider;

        public final Provider accountManagerProvider;

        public final Provider databaseProvider;

        public final Provider provideContextProvider;

        public final Provider preferenceApiProvider;

        public final Provider localeSettingsHolderProvider;

        public final Provider landingNewRepositoryProvider;

        public final Provider landingNewInteractorProvider;

        public final Provider provideNavigatorProvider;

        public final Provider provideArgumentsProvider;

        public LandingNewComponentImpl(LandingNewModule landingNewModule, ApplicationComponent applicationComponent) {
            this.component = applicationComponent;
            // The Gson and OkHttpClient adapters come first, because both API providers and the
            // repository capture them.
            this.gsonProvider = new GsonProvider(applicationComponent);
            this.okHttpClientProvider = new OkHttpClientProvider(applicationComponent);
            // Two separate API providers are built from the same Gson and OkHttpClient adapters,
            // and each is memoized on its own.
            this.provideApiProvider = DoubleCheck.provider(new LandingNewModule_ProvideApiFactory(landingNewModule, gsonProvider, okHttpClientProvider));
            this.provideLandingNewApiProvider = DoubleCheck.provider(new LandingNewModule_ProvideLandingNewApiFactory(landingNewModule, gsonProvider, okHttpClientProvider));
            // Not wrapped in DoubleCheck, so whether the repository factory receives one mapper or
            // several depends on MainPageMapper_Factory itself.
            this.mainPageMapperProvider = new MainPageMapper_Factory(gsonProvider);
            this.accountManagerProvider = new AccountManagerProvider(applicationComponent);
            this.databaseProvider = new DatabaseProvider(applicationComponent);
            // The context is cached after the first get(); the module's context factory throws
            // NullPointerException if the module holds no context.
            this.provideContextProvider = DoubleCheck.provider(new LandingNewModule_ProvideContextFactory(landingNewModule));
            this.preferenceApiProvider = new PreferenceApiProvider(applicationComponent);
            this.localeSettingsHolderProvider = new LocaleSettingsHolderProvider(applicationComponent);
            // The bubble and social feed mapper factories are only passed to the repository
            // factory below and are not kept as fields.
            BubblesMapper_Factory bubblesMapperFactory = BubblesMapper_Factory.create();
            SocialFeedMapper_Factory socialFeedMapperFactory = SocialFeedMapper_Factory.create();
            // Memoized, so the whole component shares one repository, created on first use from
            // the API, mapper, storage, context, preference and locale providers above; the module
            // comes first among its twelve arguments.
            this.landingNewRepositoryProvider = DoubleCheck.provider(new LandingNewModule_ProvideLandingNewRepositoryFactory(landingNewModule, provideApiProvider, provideLandingNewApiProvider, mainPageMapperProvider, bubblesMapperFactory,
                    socialFeedMapperFactory, gsonProvider, accountManagerProvider, databaseProvider, provideContextProvider, preferenceApiProvider, localeSettingsHolderProvider));
            // The interactor implementation factory goes through the module's provide method and
            // is then memoized, so every createViewModelFactory call receives the same interactor.
            LandingNewInteractorImpl_Factory interactorFactory = new LandingNewInteractorImpl_Factory(landingNewRepositoryProvider, accountManagerProvider, preferenceApiProvider);
            this.landingNewInteractorProvider = DoubleCheck.provider(new LandingNewModule_ProvideLandingNewInteractorFactory(landingNewModule, interactorFactory));
            // The navigator depends only on the account manager provider and is created once.
            this.provideNavigatorProvider = DoubleCheck.provider(new LandingNewModule_ProvideNavigatorFactory(landingNewModule, accountManagerProvider));
            // The arguments are cached on first get(); the underlying factory returns
            // module.arguments without a check.
            this.provideArgumentsProvider = DoubleCheck.provider(new LandingNewModule_ProvideArgumentsFactory(landingNewModule));
        }

        /**
         * Both inject methods do the same work: each call builds new view model factories, while
         * the memoized interactor, navigator, context and arguments inside them are shared.
         */
        @Override
        public final void inject(LandingNewSecondFragment fragment) {
            fragment.viewModelFactory = createViewModelFactory();
            fragment.mainActivityModelFactory = createMainActivityModelFactory();
            // The result is discarded; the call only throws NullPointerException when the
            // application component has no analytics sender.
            Preconditions.checkNotNullFromComponent(component.analyticsSender());
        }

        @Override
        public final void inject(LandingNewFragment fragment) {
            fragment.viewModelFactory = createViewModelFactory();
            fragment.mainActivityModelFactory = createMainActivityModelFactory();
            // Same null check as in the other inject; no field receives the sender.
            Preconditions.checkNotNullFromComponent(component.analyticsSender());
        }

        /**
         * Builds a new factory on each call. Memoized objects (interactor, navigator, context,
         * arguments) are reused, while the analytics sender, env feature and account manager are
         * fetched again from the application component and null-checked.
         */
        public final LandingNewViewModelFactory createViewModelFactory() {
            LandingNewInteractor interactor = (LandingNewInteractor) landingNewInteractorProvider.get();
            LandingNewNavigator navigator = (LandingNewNavigator) provideNavigatorProvider.get();
            ApplicationComponent component = this.component;
            AnalyticsSender sender = component.analyticsSender();
            Preconditions.checkNotNullFromComponent(sender);
            Context context = (Context) provideContextProvider.get();
            // A new AndroidResourceProvider wraps the cached context on every call.
            AndroidResourceProvider resourceProvider = new AndroidResourceProvider(context);
            Bundle arguments = (Bundle) provideArgumentsProvider.get();
            EnvFeature envFeature = component.envFeature();
            Preconditions.checkNotNullFromComponent(envFeature);
            // Reads the account manager straight from the application component instead of through
            // accountManagerProvider; both paths end at the same component method.
            AccountManager accountManager = component.accountManager();
            Preconditions.checkNotNullFromComponent(accountManager);
            return new LandingNewViewModelFactory(arguments, sender, accountManager, resourceProvider, envFeature, interactor, navigator);
        }

        /**
         * Not scoped: each call reads the preferences API, navigation feature and router from the
         * application component, null-checks each one, and returns a new factory.
         */
        public final MainActivityModelFactory createMainActivityModelFactory() {
            ApplicationComponent component = this.component;
            PreferencesApi preferencesApi = component.preferencesApi();
            Preconditions.checkNotNullFromComponent(preferencesApi);
            NavigationFeature navigationFeature = component.navigationFeature();
            Preconditions.checkNotNullFromComponent(navigationFeature);
            Router router = component.router();
            Preconditions.checkNotNullFromComponent(router);
            return new MainActivityModelFactory(preferencesApi, navigationFeature, router);
        }

        /**
         * The adapters from here down each turn one ApplicationComponent accessor into a Provider.
         * Each get() calls the accessor again and throws NullPointerException on null, so any
         * caching is left to the application component or to the DoubleCheck wrappers.
         */
        public static final class GsonProvider implements Provider<Gson> {
            public final ApplicationComponent component;

            public GsonProvider(ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final Gson get() {
                Gson gson = component.gson();
                Preconditions.checkNotNullFromComponent(gson);
                return gson;
            }
        }

        /**
         * Feeds both API factories; every get() asks the application component again.
         */
        public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
            public final ApplicationComponent component;

            public OkHttpClientProvider(ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final OkHttpClient get() {
                OkHttpClient client = component.okHttpClient();
                Preconditions.checkNotNullFromComponent(client);
                return client;
            }
        }

        /**
         * Used by the repository, interactor and navigator factories.
         */
        public static final class AccountManagerProvider implements Provider<AccountManager> {
            public final ApplicationComponent component;

            public AccountManagerProvider(ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final AccountManager get() {
                AccountManager accountManager = component.accountManager();
                Preconditions.checkNotNullFromComponent(accountManager);
                return accountManager;
            }
        }

        /**
         * Its only consumer is the repository factory.
         */
        public static final class DatabaseProvider implements Provider<Database> {
            public final ApplicationComponent component;

            public DatabaseProvider(ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final Database get() {
                Database database = component.database();
                Preconditions.checkNotNullFromComponent(database);
                return database;
            }
        }

        /**
         * Shared by the repository and interactor factories.
         */
        public static final class PreferenceApiProvider implements Provider<PreferencesApi> {
            public final ApplicationComponent component;

            public PreferenceApiProvider(ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final PreferencesApi get() {
                PreferencesApi preferencesApi = component.preferencesApi();
                Preconditions.checkNotNullFromComponent(preferencesApi);
                return preferencesApi;
            }
        }

        /**
         * Only the repository factory consumes it.
         */
        public static final class LocaleSettingsHolderProvider implements Provider<LocaleSettingsHolder> {
            public final ApplicationComponent component;

            public LocaleSettingsHolderProvider(ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final LocaleSettingsHolder get() {
                LocaleSettingsHolder holder = component.localeSettingsHolder();
                Preconditions.checkNotNullFromComponent(holder);
                return holder;
            }
        }
    }
}
