/*
 * Creates DeleteProductImageUseCase objects for Dagger from an ElteBexRepository provider. In
 * DaggerElteBexComponent that provider is memoized, so the use cases share one repository.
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
public final class DeleteProductImageUseCase_Factory implements Factory<DeleteProductImageUseCase> {
  public final Provider<ElteBexRepository> repositoryProvider;

  public DeleteProductImageUseCase_Factory(
      Provider<ElteBexRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteProductImageUseCase get() {
    // Builds a new use case per call; the component wraps this factory in DoubleCheck to keep a
    // single one.
    return new DeleteProductImageUseCase(repositoryProvider.get());
  }
}
