/*
 * Creates LoadUserUseCase objects for Dagger, handing each one the SolraRioRepository that the
 * held provider returns at call time.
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
public final class LoadUserUseCase_Factory implements Factory<LoadUserUseCase> {
  public final Provider<SolraRioRepository> repositoryProvider;

  public LoadUserUseCase_Factory(Provider<SolraRioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadUserUseCase get() {
    // Builds a fresh use case per call; the factory keeps no instance of its own.
    return new LoadUserUseCase(repositoryProvider.get());
  }
}
