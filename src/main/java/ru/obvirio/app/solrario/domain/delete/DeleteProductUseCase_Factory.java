/*
 * Creates DeleteProductUseCase objects for Dagger. It sits in the delete subpackage, so it imports
 * SolraRioRepository from the domain package, and it reads the repository from the provider on
 * each get.
 */
package ru.obvirio.app.solrario.domain.delete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.solrario.domain.SolraRioRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteProductUseCase_Factory implements Factory<DeleteProductUseCase> {
  public final Provider<SolraRioRepository> repositoryProvider;

  public DeleteProductUseCase_Factory(Provider<SolraRioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteProductUseCase get() {
    // Nothing is cached here, so two calls yield two separate use cases.
    return new DeleteProductUseCase(repositoryProvider.get());
  }
}
