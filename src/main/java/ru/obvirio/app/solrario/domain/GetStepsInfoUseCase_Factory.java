/*
 * Creates GetStepsInfoUseCase objects for Dagger from a SolraRioRepository provider. The
 * repository is resolved when get is called, not when the factory is built.
 */
package ru.obvirio.app.solrario.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetStepsInfoUseCase_Factory implements Factory<GetStepsInfoUseCase> {
  public final Provider<SolraRioRepository> repositoryProvider;

  public GetStepsInfoUseCase_Factory(Provider<SolraRioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStepsInfoUseCase get() {
    // Whether repeated calls share a use case or a repository depends on how callers wrap this
    // factory and its provider.
    return new GetStepsInfoUseCase(repositoryProvider.get());
  }
}
