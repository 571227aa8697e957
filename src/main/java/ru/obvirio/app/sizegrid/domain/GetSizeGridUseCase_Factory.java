/*
 * Dagger factory that builds a new GetSizeGridUseCase on every get call. The repository is fetched
 * from its provider at that moment, not when the factory is constructed, so each use case gets
 * whatever the provider returns at that time.
 */
package ru.obvirio.app.sizegrid.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetSizeGridUseCase_Factory implements Factory<GetSizeGridUseCase> {
  public final Provider<SizeGridRepository> repositoryProvider;

  public GetSizeGridUseCase_Factory(Provider<SizeGridRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSizeGridUseCase get() {
    return new GetSizeGridUseCase(repositoryProvider.get());
  }
}
