/*
 * Dagger factory that builds a new StreamSalesInteractorImpl on each get(), combining a
 * StreamSalesRepository and a PreferencesApi that are fetched from their providers at call time.
 */
package ru.obvirio.app.streamsales.domain;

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
public final class StreamSalesInteractorImpl_Factory implements Factory<StreamSalesInteractorImpl> {
  public final Provider<StreamSalesRepository> repositoryProvider;

  // This provider is declared with the javax.inject Provider type, while the repository uses
  // Dagger's internal Provider; the factory only needs get() from each.
  public final javax.inject.Provider<PreferencesApi> preferencesApiProvider;

  public StreamSalesInteractorImpl_Factory(Provider<StreamSalesRepository> repositoryProvider,
      javax.inject.Provider<PreferencesApi> preferencesApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesApiProvider = preferencesApiProvider;
  }

  @Override
  public StreamSalesInteractorImpl get() {
    // Java evaluates arguments left to right, so the repository is obtained before the preferences
    // API.
    return new StreamSalesInteractorImpl(repositoryProvider.get(), preferencesApiProvider.get());
  }
}
