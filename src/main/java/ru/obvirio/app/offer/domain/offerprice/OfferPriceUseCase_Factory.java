/*
 * Creates an OfferPriceUseCase around the OfferRepository from its provider, serving as a Dagger
 * Factory.
 */
package ru.obvirio.app.offer.domain.offerprice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.offer.domain.OfferRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferPriceUseCase_Factory implements Factory<OfferPriceUseCase> {
  public final Provider<OfferRepository> repositoryProvider;

  public OfferPriceUseCase_Factory(Provider<OfferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OfferPriceUseCase get() {
    // Each call constructs a fresh use case; DaggerOfferComponent wraps this factory in
    // DoubleCheck, so it runs once per component.
    return new OfferPriceUseCase(repositoryProvider.get());
  }
}
