/*
 * Dagger factory that builds a CreatePublicationUseCase around the AlmeVikRepository its provider
 * supplies.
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
public final class CreatePublicationUseCase_Factory implements Factory<CreatePublicationUseCase> {
  public final Provider<AlmeVikRepository> repositoryProvider;

  public CreatePublicationUseCase_Factory(
      Provider<AlmeVikRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreatePublicationUseCase get() {
    // The repository is fetched on every get() and nothing is cached here, so whether use cases
    // share one repository depends only on the provider passed in.
    return new CreatePublicationUseCase(repositoryProvider.get());
  }
}
