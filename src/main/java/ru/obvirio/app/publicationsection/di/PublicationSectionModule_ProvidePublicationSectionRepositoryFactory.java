/*
 * Dagger factory that produces the section repository by passing the implementation from
 * repositoryProvider to the module's provide method. Each get asks the provider for an
 * implementation again.
 */
package ru.obvirio.app.publicationsection.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.publicationsection.data.PublicationSectionRepositoryImpl;
import ru.obvirio.app.publicationsection.domain.PublicationSectionRepository;

@ScopeMetadata("ru.obvirio.app.publicationsection.di.PerPublicationSection")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublicationSectionModule_ProvidePublicationSectionRepositoryFactory implements Factory<PublicationSectionRepository> {
  private final PublicationSectionModule module;

  private final Provider<PublicationSectionRepositoryImpl> repositoryProvider;

  public PublicationSectionModule_ProvidePublicationSectionRepositoryFactory(PublicationSectionModule module,
      Provider<PublicationSectionRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PublicationSectionRepository get() {
    // checkNotNullFromProvides throws if the module method returns null, so get never returns
    // null.
    return Preconditions.checkNotNullFromProvides(module.providePublicationSectionRepository(repositoryProvider.get()));
  }
}
