/*
 * Dagger factory for GetUnfinishedUseCase: every get() asks repositoryProvider for a repository
 * and wraps it in a new use case, caching neither of them.
 */
package ru.obvirio.app.almevik.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUnfinishedUseCase_Factory implements Factory<GetUnfinishedUseCase> {
  public final Provider<AlmeVikRepository> repositoryProvider;

  public GetUnfinishedUseCase_Factory(Provider<AlmeVikRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUnfinishedUseCase get() {
    return new GetUnfinishedUseCase(repositoryProvider.get());
  }
}
