/*
 * Creates a GetCardsUseCase around the CardSelectRepository taken from the held provider. Each
 * get() builds a new use case; the card-selection component wraps this factory in DoubleCheck, so
 * callers there see one instance per component.
 */
package ru.obvirio.app.cardselect.domain.getcards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.cardselect.domain.CardSelectRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCardsUseCase_Factory implements Factory<GetCardsUseCase> {
  public final Provider<CardSelectRepository> repositoryProvider;

  public GetCardsUseCase_Factory(Provider<CardSelectRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCardsUseCase get() {
    return new GetCardsUseCase(repositoryProvider.get());
  }
}
