/*
 * Assembles the bargain feature's dependency graph on top of an ApplicationComponent.
 * Builder.build() does all the wiring: it creates an empty BargainComponentImpl and fills its
 * provider fields in dependency order, from Gson and OkHttpClient through the cached API,
 * repository and analytics to the three interactors and the navigator. Each fragment injection
 * then asks these providers for the interactors and navigator and wraps them in a new
 * BargainViewModelFactory. Gson, OkHttpClient and PreferencesApi come from the
 * ApplicationComponent through adapter providers that throw on null.
 */
package ru.obvirio.app.bargain.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.obvirio.app.bargain.data.BargainRepositoryImpl_Factory;
import ru.obvirio.app.bargain.domain.BargainBuyerInteractor;
import ru.obvirio.app.bargain.domain.BargainBuyerInteractorImpl_Factory;
import ru.obvirio.app.bargain.domain.BargainSellerInteractor;
import ru.obvirio.app.bargain.domain.BargainSellerInteractorImpl_Factory;
import ru.obvirio.app.bargain.domain.BargainsListInteractor;
import ru.obvirio.app.bargain.domain.BargainsListInteractorImpl_Factory;
import ru.obvirio.app.bargain.domain.Navigator;
import ru.obvirio.app.bargain.domain.PreferencesApi;
import ru.obvirio.app.bargain.presentation.BargainViewModelFactory;
import ru.obvirio.app.bargain.presentation.bargains_buyer.BargainBuyerFragment;
import ru.obvirio.app.bargain.presentation.bargains_list.BargainsListFragment;
import ru.obvirio.app.bargain.presentation.bargains_seller.BargainSellerFragment;
import ru.obvirio.app.core.di.ApplicationComponent;

@DaggerGenerated
public final class DaggerBargainComponent {
  /**
   * There are no setter methods, so both public fields must be assigned directly before build(),
   * which throws if either is still null.
   */
  public static final class Builder {
    public BargainModule bargainModule;

    public ApplicationComponent applicationComponent;

    public final BargainComponent build() {
      Preconditions.checkBuilderRequirement(this.bargainModule, BargainModule.class);
      Preconditions.checkBuilderRequirement(this.applicationComponent, ApplicationComponent.class);
      BargainModule module = this.bargainModule;
      ApplicationComponent component = this.applicationComponent;
      // All provider fields on the impl start null; its injection methods work only after build()
      // has made the assignments below.
      BargainComponentImpl impl = new BargainComponentImpl();
      BargainComponentImpl.GsonProvider gsonProvider = new BargainComponentImpl.GsonProvider(component);
      BargainComponentImpl.OkHttpClientProvider okHttpClientProvider =
          new BargainComponentImpl.OkHttpClientProvider(component);
      // The chained assignment stores the cached API provider on the impl and keeps it in a local
      // for the repository factory; the API is built once from Gson and OkHttpClient.
      Provider apiProvider = impl.provideApiProvider =
          DoubleCheck.provider(new BargainModule_ProvideApiFactory(module, gsonProvider, okHttpClientProvider));
      Provider repositoryImplProvider = impl.bargainRepositoryImplProvider =
          DoubleCheck.provider(new BargainRepositoryImpl_Factory(apiProvider));
      // The three interactor factories read this field, so all of them share one cached
      // repository.
      impl.provideBargainRepositoryProvider =
          DoubleCheck.provider(new BargainModule_ProvideBargainRepositoryFactory(module, repositoryImplProvider));
      // Not wrapped in DoubleCheck: each get() asks the application component for PreferencesApi
      // again.
      impl.preferencesApiProvider = new BargainComponentImpl.PreferenceApiProvider(component);
      // Cached, although the underlying factory returns the same INSTANCE every time.
      Provider analyticsProvider = impl.bargainsAnalyticsProvider =
          DoubleCheck.provider(new BargainModule_ProvideBargainsAnalyticsFactory(module));
      // The buyer and seller wiring read the same fields into separately named locals, so both
      // interactors receive identical repository, preferences and analytics providers.
      Provider buyerRepositoryProvider = impl.provideBargainRepositoryProvider;
      Provider buyerPreferencesProvider = impl.preferencesApiProvider;
      // The implementation factory is not cached itself; the module factory that wraps it is, so
      // only one buyer interactor is built per component.
      BargainBuyerInteractorImpl_Factory buyerInteractorFactory =
          new BargainBuyerInteractorImpl_Factory(buyerRepositoryProvider, buyerPreferencesProvider, analyticsProvider);
      impl.provideBargainBuyerInteractorProvider =
          DoubleCheck.provider(new BargainModule_ProvideBargainBuyerInteractorFactory(module, buyerInteractorFactory));
      Provider sellerRepositoryProvider = impl.provideBargainRepositoryProvider;
      Provider sellerPreferencesProvider = impl.preferencesApiProvider;
      Provider sellerAnalyticsProvider = impl.bargainsAnalyticsProvider;
      BargainSellerInteractorImpl_Factory sellerInteractorFactory = new BargainSellerInteractorImpl_Factory(
          sellerRepositoryProvider, sellerPreferencesProvider, sellerAnalyticsProvider);
      impl.provideBargainSellerInteractorProvider = DoubleCheck.provider(
          new BargainModule_ProvideBargainSellerInteractorFactory(module, sellerInteractorFactory));
      // The list interactor depends only on the repository.
      Provider listRepositoryProvider = impl.provideBargainRepositoryProvider;
      BargainsListInteractorImpl_Factory listInteractorFactory =
          new BargainsListInteractorImpl_Factory(listRepositoryProvider);
      impl.provideBargainsListInteractorProvider =
          DoubleCheck.provider(new BargainModule_ProvideBargainsListInteractorFactory(module, listInteractorFactory));
      // The navigator needs only the module and is cached like the interactors.
      impl.provideNavigatorProvider = DoubleCheck.provider(new BargainModule_ProvideNavigatorFactory(module));
      return impl;
    }
  }

  /**
   * Holds the provider graph as mutable fields, all of which are assigned by Builder.build().
   */
  public static final class BargainComponentImpl implements BargainComponent {
    public Provider gsonProvider;

    public Provider okHttpClientProvider;

    public Provider provideApiProvider;

    public Provider bargainRepositoryImplProvider;

    public Provider provideBargainRepositoryProvider;

    public Provider preferencesApiProvider;

    public Provider bargainsAnalyticsProvider;

    public Provider provideBargainBuyerInteractorProvider;

    public Provider provideBargainSellerInteractorProvider;

    public Provider provideBargainsListInteractorProvider;

    public Provider provideNavigatorProvider;

    /**
     * Each injection assigns its own new BargainViewModelFactory, so no two fragments share the
     * factory object, only what it contains.
     */
    @Override
    public final void injectBargainsList(BargainsListFragment bargainsListFragment) {
      bargainsListFragment.viewModelFactory = getBargainViewModelFactory();
    }

    @Override
    public final void injectBargainSeller(BargainSellerFragment bargainSellerFragment) {
      bargainSellerFragment.viewModelFactory = getBargainViewModelFactory();
    }

    @Override
    public final void injectBargainBuyer(BargainBuyerFragment bargainFragment) {
      bargainFragment.viewModelFactory = getBargainViewModelFactory();
    }

    /**
     * A new view-model factory is built on every call, but the interactors and navigator inside it
     * are the cached instances, so all three fragments share them.
     */
    public final BargainViewModelFactory getBargainViewModelFactory() {
      return new BargainViewModelFactory(
          (BargainBuyerInteractor) provideBargainBuyerInteractorProvider.get(),
          (BargainSellerInteractor) provideBargainSellerInteractorProvider.get(),
          (BargainsListInteractor) provideBargainsListInteractorProvider.get(),
          (Navigator) provideNavigatorProvider.get());
    }

    /**
     * Forwards to ApplicationComponent.getGson() on each get() and throws NullPointerException if
     * it returns null.
     */
    public static final class GsonProvider implements Provider<Gson> {
      public final ApplicationComponent applicationComponent;

      public GsonProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public final Gson get() {
        Gson gson = applicationComponent.getGson();
        Preconditions.checkNotNullFromComponent(gson);
        return gson;
      }
    }

    /**
     * Same forwarding pattern for OkHttpClient, asked only while the cached API is first built.
     */
    public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      public final ApplicationComponent applicationComponent;

      public OkHttpClientProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public final OkHttpClient get() {
        OkHttpClient client = applicationComponent.getOkHttpClient();
        Preconditions.checkNotNullFromComponent(client);
        return client;
      }
    }

    /**
     * Supplies PreferencesApi to the buyer and seller interactor factories, each time one of those
     * interactors is constructed.
     */
    public static final class PreferenceApiProvider implements Provider<PreferencesApi> {
      public final ApplicationComponent applicationComponent;

      public PreferenceApiProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public final PreferencesApi get() {
        PreferencesApi api = applicationComponent.getPreferencesApi();
        Preconditions.checkNotNullFromComponent(api);
        return api;
      }
    }
  }
}
