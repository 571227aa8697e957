/*
 * Supplies GetExtraSizesUseCase instances, each wired to a PublicationExtraInfoRepository drawn
 * from the injected provider.
 */
package ru.obvirio.app.publicationextrainfo.domain.extrasize;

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
public final class GetExtraSizesUseCase_Factory implements Factory<GetExtraSizesUseCase> {
  public final Provider<PublicationExtraInfoRepository> repositoryProvider;

  public GetExtraSizesUseCase_Factory(
      Provider<PublicationExtraInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetExtraSizesUseCase get() {
    // The repository is requested at call time, not at construction, so the provider only has to
    // be usable by the first get(); every call yields a new use case.
    return new GetExtraSizesUseCase(repositoryProvider.get());
  }
}
