/*
 * Creates a GetOfferStateUseCase around the OfferRepository from its provider, serving as a Dagger
 * Factory.
 */
package ru.obvirio.app.offer.domain.getoffers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.offer.domain.OfferRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOfferStateUseCase_Factory implements Factory<GetOfferStateUseCase> {
  public final Provider<OfferRepository> repositoryProvider;

  public GetOfferStateUseCase_Factory(Provider<OfferRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOfferStateUseCase get() {
    // The repository is read at construction time. In DaggerOfferComponent it is the same cached
    // instance the other offer use cases get.
    return new GetOfferStateUseCase(repositoryProvider.get());
  }
}
