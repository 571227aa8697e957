/*
 * Creates a GetFavoritesUseCase from a PublicProfileRepository provider. Each get call reads the
 * provider and builds a new use case. In DaggerPublicProfileComponent both this factory and the
 * repository provider are cached, so one component gets one instance backed by the shared
 * repository.
 */
package ru.obvirio.app.publicprofile.domain.favorites;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.publicprofile.domain.PublicProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFavoritesUseCase_Factory implements Factory<GetFavoritesUseCase> {
  public final Provider<PublicProfileRepository> repositoryProvider;

  public GetFavoritesUseCase_Factory(Provider<PublicProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFavoritesUseCase get() {
    return new GetFavoritesUseCase(repositoryProvider.get());
  }
}
