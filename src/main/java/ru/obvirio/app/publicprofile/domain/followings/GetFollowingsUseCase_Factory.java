/*
 * Creates a GetFollowingsUseCase from a PublicProfileRepository provider. Each get call reads the
 * provider and builds a new use case. In DaggerPublicProfileComponent this factory is cached with
 * DoubleCheck, so the presenter of one component receives a single instance sharing the
 * component's repository.
 */
package ru.obvirio.app.publicprofile.domain.followings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.publicprofile.domain.PublicProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFollowingsUseCase_Factory implements Factory<GetFollowingsUseCase> {
  public final Provider<PublicProfileRepository> repositoryProvider;

  public GetFollowingsUseCase_Factory(Provider<PublicProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFollowingsUseCase get() {
    return new GetFollowingsUseCase(repositoryProvider.get());
  }
}
