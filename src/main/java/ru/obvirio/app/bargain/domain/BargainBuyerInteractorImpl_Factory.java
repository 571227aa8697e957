/*
 * Creates a BargainBuyerInteractorImpl for Dagger from three providers: repository, preferences
 * API and analytics API. The providers are fixed when the factory is built. Every get() asks each
 * provider again, left to right, and passes the results to the constructor in that order. Whether
 * the interactors share these dependencies therefore depends only on how the providers themselves
 * are scoped.
 */
package ru.obvirio.app.bargain.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BargainBuyerInteractorImpl_Factory implements Factory<BargainBuyerInteractorImpl> {
  public final Provider<BargainRepository> repositoryProvider;

  public final Provider<PreferencesApi> preferencesApiProvider;

  public final Provider<BargainAnalyticsApi> analyticsApiProvider;

  public BargainBuyerInteractorImpl_Factory(Provider<BargainRepository> repositoryProvider,
      Provider<PreferencesApi> preferencesApiProvider,
      Provider<BargainAnalyticsApi> analyticsApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesApiProvider = preferencesApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
  }

  @Override
  public final BargainBuyerInteractorImpl get() {
    return new BargainBuyerInteractorImpl(repositoryProvider.get(), preferencesApiProvider.get(), analyticsApiProvider.get());
  }
}
