/*
 * Dagger factory for the module's repository binding. It takes the implementation from its
 * provider and passes it through the module's provides method.
 */
package ru.obvirio.app.publicationdescription.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.publicationdescription.data.PublicationDescriptionRepositoryImpl;
import ru.obvirio.app.publicationdescription.domain.PublicationDescriptionRepository;

@ScopeMetadata("ru.obvirio.app.publicationdescription.di.PerPublicationDescription")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublicationDescriptionModule_ProvidePublicationDescriptionRepositoryFactory implements Factory<PublicationDescriptionRepository> {
  private final PublicationDescriptionModule module;

  private final Provider<PublicationDescriptionRepositoryImpl> repositoryProvider;

  // Both arguments are stored as given, and nothing is resolved until get() runs.
  public PublicationDescriptionModule_ProvidePublicationDescriptionRepositoryFactory(
      PublicationDescriptionModule module, Provider<PublicationDescriptionRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PublicationDescriptionRepository get() {
    // Each get() asks the provider and calls the module again, keeping no instance itself. If the
    // provides method returned null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePublicationDescriptionRepository(repositoryProvider.get()));
  }
}
