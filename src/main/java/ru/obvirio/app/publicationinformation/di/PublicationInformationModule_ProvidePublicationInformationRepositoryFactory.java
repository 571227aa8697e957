/*
 * Dagger factory for the information repository binding. It takes the implementation from its
 * provider and passes it through the module's provides method.
 */
package ru.obvirio.app.publicationinformation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.publicationinformation.data.PublicationInformationRepositoryImpl;
import ru.obvirio.app.publicationinformation.domain.PublicationInformationRepository;

@ScopeMetadata("ru.obvirio.app.publicationinformation.di.PerPublicationInformation")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublicationInformationModule_ProvidePublicationInformationRepositoryFactory implements Factory<PublicationInformationRepository> {
  private final PublicationInformationModule module;

  private final Provider<PublicationInformationRepositoryImpl> repositoryProvider;

  // Stores the module and provider as given, and nothing is resolved until get() runs.
  public PublicationInformationModule_ProvidePublicationInformationRepositoryFactory(
      PublicationInformationModule module, Provider<PublicationInformationRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PublicationInformationRepository get() {
    // Each get() asks the provider and calls the module again, keeping no instance itself. A null
    // from the provides method makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePublicationInformationRepository(repositoryProvider.get()));
  }
}
