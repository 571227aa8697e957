/*
 * Dagger factory for the extra information repository binding. It resolves the implementation
 * through its provider and the module method.
 */
package ru.obvirio.app.publicationextrainfo.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.publicationextrainfo.data.PublicationExtraInfoRepositoryImpl;
import ru.obvirio.app.publicationextrainfo.domain.PublicationExtraInfoRepository;

@ScopeMetadata("ru.obvirio.app.publicationextrainfo.di.PerPublicationExtraInfo")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublicationExtraInfoModule_ProvidePublicationExtraInfoRepositoryFactory implements Factory<PublicationExtraInfoRepository> {
  private final PublicationExtraInfoModule module;

  private final Provider<PublicationExtraInfoRepositoryImpl> repositoryProvider;

  // Stores the module and provider as given, and nothing is created until get() runs.
  public PublicationExtraInfoModule_ProvidePublicationExtraInfoRepositoryFactory(
      PublicationExtraInfoModule module, Provider<PublicationExtraInfoRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PublicationExtraInfoRepository get() {
    // Each get() asks the provider and calls the module anew, holding no instance. A null from the
    // provides method makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePublicationExtraInfoRepository(repositoryProvider.get()));
  }
}
