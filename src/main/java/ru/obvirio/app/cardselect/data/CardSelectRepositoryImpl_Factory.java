/*
 * Builds a CardSelectRepositoryImpl on demand, taking a CardSelectApi from the held provider at
 * each get() call; whether the result is cached depends on how the caller wraps this factory.
 */
package ru.obvirio.app.cardselect.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class CardSelectRepositoryImpl_Factory implements Factory<CardSelectRepositoryImpl> {
  public final Provider<CardSelectApi> apiProvider;

  public CardSelectRepositoryImpl_Factory(Provider<CardSelectApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CardSelectRepositoryImpl get() {
    return new CardSelectRepositoryImpl(apiProvider.get());
  }
}
