/*
 * Creates a ResumeOrderUseCase backed by the CardSelectRepository from the held provider. Each
 * get() returns a new instance; inside the card-selection component the DoubleCheck wrapper makes
 * it one per component.
 */
package ru.obvirio.app.cardselect.domain.resumeorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.cardselect.domain.CardSelectRepository;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ResumeOrderUseCase_Factory implements Factory<ResumeOrderUseCase> {
  public final Provider<CardSelectRepository> repositoryProvider;

  public ResumeOrderUseCase_Factory(Provider<CardSelectRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResumeOrderUseCase get() {
    return new ResumeOrderUseCase(repositoryProvider.get());
  }
}
