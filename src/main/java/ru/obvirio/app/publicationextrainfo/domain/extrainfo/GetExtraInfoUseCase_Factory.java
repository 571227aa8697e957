/*
 * Builds a new GetExtraInfoUseCase on every get() call, taking its PublicationExtraInfoRepository
 * from the provider given at construction. The factory keeps no instance, so any sharing of
 * repository or use case comes from caching in the provider or in a caller that wraps this
 * factory.
 */
package ru.obvirio.app.publicationextrainfo.domain.extrainfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.publicationextrainfo.domain.PublicationExtraInfoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetExtraInfoUseCase_Factory implements Factory<GetExtraInfoUseCase> {
  public final Provider<PublicationExtraInfoRepository> repositoryProvider;

  public GetExtraInfoUseCase_Factory(Provider<PublicationExtraInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetExtraInfoUseCase get() {
    return new GetExtraInfoUseCase(repositoryProvider.get());
  }
}
