/*
 * Creates an AddToCartUseCase around the OfferRepository from its provider, serving as a Dagger
 * Factory.
 */
package ru.obvirio.app.offer.domain.addtocart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.offer.domain.OfferRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddToCartUseCase_Factory implements Factory<AddToCartUseCase> {
  public final Provider<OfferRepository> repositoryProvider;

  public AddToCartUseCase_Factory(Provider<OfferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddToCartUseCase get() {
    // Makes a new use case per call. Caching comes from the DoubleCheck wrapper in
    // DaggerOfferComponent, and the repository passed in is the component's one shared instance.
    return new AddToCartUseCase(repositoryProvider.get());
  }
}
