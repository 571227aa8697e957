/*
 * Creates a GetExtraAttrsUseCase on demand: each get() call asks the stored repository provider
 * for a PublicationExtraInfoRepository and passes it to a new use case. Whether calls share one
 * repository depends only on the provider handed to the constructor.
 */
package ru.obvirio.app.publicationextrainfo.domain.extraattrs;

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
public final class GetExtraAttrsUseCase_Factory implements Factory<GetExtraAttrsUseCase> {
  public final Provider<PublicationExtraInfoRepository> repositoryProvider;

  public GetExtraAttrsUseCase_Factory(Provider<PublicationExtraInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetExtraAttrsUseCase get() {
    return new GetExtraAttrsUseCase(repositoryProvider.get());
  }
}
