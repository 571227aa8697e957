/*
 * Creates a GetInstagramInfoUseCase on each get, around the InstagramInfoRepository obtained from
 * the provider given at construction.
 */
package ru.obvirio.app.subscribeinstagram.domain.instagraminfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.subscribeinstagram.domain.InstagramInfoRepository;

/**
 * A {@link Factory} creating {@link GetInstagramInfoUseCase} from a repository provider.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetInstagramInfoUseCase_Factory implements Factory<GetInstagramInfoUseCase> {
  public final Provider repositoryProvider;

  public GetInstagramInfoUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetInstagramInfoUseCase get() {
    // In the Instagram component this provider is the cached subscribe repository provider, so
    // every use case built there shares one repository object.
    InstagramInfoRepository repository = (InstagramInfoRepository) repositoryProvider.get();
    return new GetInstagramInfoUseCase(repository);
  }

}
