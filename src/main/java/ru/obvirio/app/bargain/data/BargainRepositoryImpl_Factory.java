/*
 * Dagger factory that builds a BargainRepositoryImpl around a BargainApi taken from the provider
 * passed in at construction.
 */
package ru.obvirio.app.bargain.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.bargain.domain.BargainApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BargainRepositoryImpl_Factory implements Factory<BargainRepositoryImpl> {
  public final Provider<BargainApi> apiProvider;

  public BargainRepositoryImpl_Factory(Provider<BargainApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public final BargainRepositoryImpl get() {
    // apiProvider is asked on each get(); DaggerBargainComponent passes a DoubleCheck-cached
    // provider, so every repository there shares one API object.
    return new BargainRepositoryImpl(apiProvider.get());
  }
}
