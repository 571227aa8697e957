/*
 * Creates an OrderInitUseCase from the CardSelectRepository supplied by the held provider. Every
 * get() makes a fresh object, and sharing comes only from the DoubleCheck wrapper the
 * card-selection component places around this factory.
 */
package ru.obvirio.app.cardselect.domain.initorder;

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
public final class OrderInitUseCase_Factory implements Factory<OrderInitUseCase> {
  public final Provider<CardSelectRepository> repositoryProvider;

  public OrderInitUseCase_Factory(Provider<CardSelectRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderInitUseCase get() {
    return new OrderInitUseCase(repositoryProvider.get());
  }
}
