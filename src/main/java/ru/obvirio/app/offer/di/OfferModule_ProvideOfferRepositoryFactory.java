/*
 * Binds OfferRepository to its implementation: get asks the implementation's provider for an
 * instance and returns it unchanged under the interface type.
 */
package ru.obvirio.app.offer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.offer.data.OfferRepositoryImpl;
import ru.obvirio.app.offer.domain.OfferRepository;

/**
 * Hands out the repository implementation as the domain's OfferRepository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferModule_ProvideOfferRepositoryFactory implements Factory<OfferRepository> {
  public final OfferModule module;

  /**
   * How this provider is scoped decides whether each get returns the same repository.
   */
  public final Provider<OfferRepositoryImpl> repositoryProvider;

  public OfferModule_ProvideOfferRepositoryFactory(OfferModule module,
      Provider<OfferRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OfferRepository get() {
    // checkNotNullFromProvides throws a NullPointerException if the provider yields null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(repositoryProvider.get());
  }
}
