/*
 * Dagger factory that builds a CounterpartNewRepositoryImpl from a CounterpartNewApi and a
 * PreferencesApi, asking each provider for its value on every get() call.
 */
package ru.obvirio.app.counterpartnew.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.bargain.domain.PreferencesApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CounterpartNewRepositoryImpl_Factory implements Factory<CounterpartNewRepositoryImpl> {
  public final Provider<CounterpartNewApi> apiProvider;

  // This field is typed as javax.inject.Provider, while apiProvider uses dagger.internal.Provider.
  // Both expose get(), so the factory treats them the same way.
  public final javax.inject.Provider<PreferencesApi> preferencesApiProvider;

  public CounterpartNewRepositoryImpl_Factory(Provider<CounterpartNewApi> apiProvider,
      javax.inject.Provider<PreferencesApi> preferencesApiProvider) {
    this.apiProvider = apiProvider;
    this.preferencesApiProvider = preferencesApiProvider;
  }

  @Override
  public CounterpartNewRepositoryImpl get() {
    // Each call constructs a new repository, and both dependencies are resolved at this moment
    // rather than when the factory is built.
    return new CounterpartNewRepositoryImpl(apiProvider.get(), preferencesApiProvider.get());
  }
}
