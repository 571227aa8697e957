/*
 * Creates a BargainSellerInteractorImpl for Dagger. Every get() pulls the repository, the
 * preferences API and the analytics API from the providers held since construction, in that order,
 * and passes them straight to the constructor. A new interactor is built on each call; any sharing
 * of the three dependencies comes from how their providers are scoped.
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
public final class BargainSellerInteractorImpl_Factory implements Factory<BargainSellerInteractorImpl> {
  public final Provider<BargainRepository> repositoryProvider;

  public final Provider<PreferencesApi> preferencesApiProvider;

  public final Provider<BargainAnalyticsApi> analyticsApiProvider;

  public BargainSellerInteractorImpl_Factory(Provider<BargainRepository> repositoryProvider,
      Provider<PreferencesApi> preferencesApiProvider,
      Provider<BargainAnalyticsApi> analyticsApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesApiProvider = preferencesApiProvider;
    this.analyticsApiProvider = analyticsApiProvider;
  }

  @Override
  public final BargainSellerInteractorImpl get() {
    return new BargainSellerInteractorImpl(repositoryProvider.get(), preferencesApiProvider.get(), analyticsApiProvider.get());
  }
}
