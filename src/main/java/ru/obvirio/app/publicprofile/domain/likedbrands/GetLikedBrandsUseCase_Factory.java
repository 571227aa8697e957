/*
 * Creates a GetLikedBrandsUseCase from a PublicProfileRepository provider. Each get call reads the
 * provider and builds a new use case. In DaggerPublicProfileComponent this factory is cached with
 * DoubleCheck, so one component yields one instance, built on the same repository the other use
 * cases use.
 */
package ru.obvirio.app.publicprofile.domain.likedbrands;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.publicprofile.domain.PublicProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLikedBrandsUseCase_Factory implements Factory<GetLikedBrandsUseCase> {
  public final Provider<PublicProfileRepository> repositoryProvider;

  public GetLikedBrandsUseCase_Factory(Provider<PublicProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLikedBrandsUseCase get() {
    return new GetLikedBrandsUseCase(repositoryProvider.get());
  }
}
