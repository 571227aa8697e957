/*
 * Creates GetElteBexUseCase objects for Dagger, asking the ElteBexRepository provider for the
 * repository each time get runs.
 */
package ru.obvirio.app.eltebex.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetElteBexUseCase_Factory implements Factory<GetElteBexUseCase> {
  public final Provider<ElteBexRepository> repositoryProvider;

  public GetElteBexUseCase_Factory(
      Provider<ElteBexRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetElteBexUseCase get() {
    // In DaggerElteBexComponent the repository comes from the same memoized provider that
    // DeleteProductImageUseCase_Factory uses.
    return new GetElteBexUseCase(repositoryProvider.get());
  }
}
