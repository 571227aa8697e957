/*
 * Creates PublishUseCase objects for Dagger from a SolraRioRepository provider. Unlike its sibling
 * factories, it takes a dagger.internal.Provider rather than a javax.inject.Provider.
 */
package ru.obvirio.app.solrario.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublishUseCase_Factory implements Factory<PublishUseCase> {
  public final Provider<SolraRioRepository> repositoryProvider;

  public PublishUseCase_Factory(Provider<SolraRioRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PublishUseCase get() {
    // Builds a new use case on every call, around whatever repository the provider returns at that
    // moment.
    return new PublishUseCase(repositoryProvider.get());
  }
}
