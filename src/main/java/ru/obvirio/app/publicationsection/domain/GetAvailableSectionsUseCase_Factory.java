/*
 * Builds a GetAvailableSectionsUseCase for Dagger. Each get() call constructs a new use case and
 * asks the repository provider for its repository at that moment, so any sharing of the repository
 * depends on how that provider is scoped.
 */
package ru.obvirio.app.publicationsection.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GetAvailableSectionsUseCase_Factory
    implements Factory<GetAvailableSectionsUseCase> {
  public final Provider<PublicationSectionRepository> repositoryProvider;

  public GetAvailableSectionsUseCase_Factory(
      Provider<PublicationSectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAvailableSectionsUseCase get() {
    return new GetAvailableSectionsUseCase(repositoryProvider.get());
  }
}
