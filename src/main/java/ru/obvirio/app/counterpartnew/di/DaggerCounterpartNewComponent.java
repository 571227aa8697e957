/*
 * Wires the counterpart-new screen's dependencies from a CounterpartNewModule and an
 * ApplicationComponent. The Builder's build chains providers from Gson and OkHttpClient through an
 * API, a repository and an interactor, and takes the arguments and navigator straight from the
 * module. All five module-backed providers are wrapped in DoubleCheck, so one component creates
 * each of those objects at most once and reuses it. The component's inject then gives the
 * interactor, arguments and navigator to a new CounterpartNewViewModelFactory, which it stores on
 * the fragment.
 */
package ru.obvirio.app.counterpartnew.di;

import android.os.Bundle;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.obvirio.app.bargain.domain.PreferencesApi;
import ru.obvirio.app.core.di.ApplicationComponent;
import ru.obvirio.app.counterpartnew.data.CounterpartNewRepositoryImpl_Factory;
import ru.obvirio.app.counterpartnew.domain.CounterpartNewInteractor;
import ru.obvirio.app.counterpartnew.domain.CounterpartNewInteractorImpl_Factory;
import ru.obvirio.app.counterpartnew.domain.CounterpartNewNavigator;
import ru.obvirio.app.counterpartnew.presentation.CounterpartNewFragment;
import ru.obvirio.app.counterpartnew.presentation.CounterpartNewViewModelFactory;

@DaggerGenerated
public final class DaggerCounterpartNewComponent {
  /**
   * Both public fields must be assigned before build is called; nothing else sets them.
   */
  public static final class Builder {
    public CounterpartNewModule counterpartNewModule;

    public ApplicationComponent applicationComponent;

    public final CounterpartNewComponent build() {
      // Throws IllegalStateException if the module or application component was left null, so a
      // partly configured builder fails here rather than at first use.
      Preconditions.checkBuilderRequirement(counterpartNewModule, CounterpartNewModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      CounterpartNewModule counterpartNewModuleParam = counterpartNewModule;
      ApplicationComponent applicationComponentParam = applicationComponent;
      // The Gson, OkHttpClient and PreferencesApi providers below read from the application
      // component on each get and are not cached here; only the module providers get DoubleCheck.
      CounterpartNewComponentImpl impl = new CounterpartNewComponentImpl();
      CounterpartNewComponentImpl.GsonProvider gsonProvider =
          new CounterpartNewComponentImpl.GsonProvider(applicationComponentParam);
      CounterpartNewComponentImpl.OkHttpClientProvider okHttpClientProvider =
          new CounterpartNewComponentImpl.OkHttpClientProvider(applicationComponentParam);
      // This must be assigned before the repository factory is built, because that factory
      // receives the field's current value; if the order were swapped it would get null.
      impl.provideApiProvider = DoubleCheck.provider(new CounterpartNewModule_ProvideApiFactory(counterpartNewModuleParam, gsonProvider, okHttpClientProvider));
      CounterpartNewComponentImpl.PreferenceApiProvider preferenceApiProvider =
          new CounterpartNewComponentImpl.PreferenceApiProvider(applicationComponentParam);
      CounterpartNewRepositoryImpl_Factory repositoryFactory =
          new CounterpartNewRepositoryImpl_Factory(impl.provideApiProvider, preferenceApiProvider);
      // The repository provider has to exist before the interactor factory on the next lines
      // captures it, for the same reason.
      impl.provideRepositoryProvider = DoubleCheck.provider(new CounterpartNewModule_ProvideRepositoryFactory(counterpartNewModuleParam, repositoryFactory));
      CounterpartNewInteractorImpl_Factory interactorFactory =
          new CounterpartNewInteractorImpl_Factory(impl.provideRepositoryProvider);
      impl.provideInteractorProvider = DoubleCheck.provider(new CounterpartNewModule_ProvideInteractorFactory(counterpartNewModuleParam, interactorFactory));
      // The arguments and navigator depend on nothing else in the graph, so their order here does
      // not matter.
      impl.provideArgumentsProvider = DoubleCheck.provider(new CounterpartNewModule_ProvideArgumentsFactory(counterpartNewModuleParam));
      impl.provideNavigatorProvider = DoubleCheck.provider(new CounterpartNewModule_ProvideNavigatorFactory(counterpartNewModuleParam));
      return impl;
    }
  }

  public static final class CounterpartNewComponentImpl implements CounterpartNewComponent {
    public Provider gsonProvider;

    public Provider okHttpClientProvider;

    public Provider provideApiProvider;

    public Provider preferenceApiProvider;

    public Provider provideRepositoryProvider;

    public Provider provideInteractorProvider;

    public Provider provideArgumentsProvider;

    public Provider provideNavigatorProvider;

    /**
     * Each call builds a new view-model factory, but the interactor, arguments and navigator come
     * from the DoubleCheck providers. Two injections from one component therefore share those
     * three objects.
     */
    @Override
    public final void inject(CounterpartNewFragment fragment) {
      // The Provider fields are raw, so each result is cast to its type; a provider wired to the
      // wrong type would throw ClassCastException here.
      CounterpartNewInteractor interactor = (CounterpartNewInteractor) provideInteractorProvider.get();
      Bundle arguments = (Bundle) provideArgumentsProvider.get();
      CounterpartNewNavigator navigator = (CounterpartNewNavigator) provideNavigatorProvider.get();
      fragment.factory = new CounterpartNewViewModelFactory(arguments, interactor, navigator);
    }

    public static final class GsonProvider implements Provider<Gson> {
      public final ApplicationComponent applicationComponent;

      public GsonProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public Gson get() {
        Gson gson = applicationComponent.gson();
        // Throws NullPointerException if the application component returns null, so a missing Gson
        // fails at this point.
        Preconditions.checkNotNullFromComponent(gson);
        return gson;
      }
    }

    public static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      public final ApplicationComponent applicationComponent;

      public OkHttpClientProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public OkHttpClient get() {
        OkHttpClient client = applicationComponent.okHttpClient();
        Preconditions.checkNotNullFromComponent(client);
        return client;
      }
    }

    public static final class PreferenceApiProvider implements Provider<PreferencesApi> {
      public final ApplicationComponent applicationComponent;

      public PreferenceApiProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public PreferencesApi get() {
        PreferencesApi api = applicationComponent.preferencesApi();
        Preconditions.checkNotNullFromComponent(api);
        return api;
      }
    }
  }
}
