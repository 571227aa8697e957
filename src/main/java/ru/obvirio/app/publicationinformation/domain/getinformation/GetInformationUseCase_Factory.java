/*
 * Creates a GetInformationUseCase on each get, handing it the repository that the stored provider
 * returns at that moment. Nothing is cached here, so repeated calls produce separate use cases
 * unless the caller wraps this factory in a caching provider.
 */
package ru.obvirio.app.publicationinformation.domain.getinformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.publicationinformation.domain.PublicationInformationRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetInformationUseCase_Factory implements Factory<GetInformationUseCase> {
  public final Provider<PublicationInformationRepository> repositoryProvider;

  public GetInformationUseCase_Factory(Provider<PublicationInformationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetInformationUseCase get() {
    PublicationInformationRepository repository = repositoryProvider.get();
    return new GetInformationUseCase(repository);
  }
}
