/*
 * Dagger factory behind providePublicationSellerRepository: get() takes the implementation from
 * its provider and returns it, through the module, as the interface. Scoping to
 * PerPublicationSeller is done by the component, not here.
 */
package ru.obvirio.app.publicationseller.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.publicationseller.data.PublicationSellerRepositoryImpl;
import ru.obvirio.app.publicationseller.domain.PublicationSellerRepository;

@ScopeMetadata("ru.obvirio.app.publicationseller.di.PerPublicationSeller")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublicationSellerModule_ProvidePublicationSellerRepositoryFactory implements Factory<PublicationSellerRepository> {
  private final PublicationSellerModule module;

  // Asked on every get(); whether it yields one shared instance depends on the binding behind it.
  private final Provider<PublicationSellerRepositoryImpl> repositoryProvider;

  public PublicationSellerModule_ProvidePublicationSellerRepositoryFactory(PublicationSellerModule module,
      Provider<PublicationSellerRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PublicationSellerRepository get() {
    // A null from the module fails here with NullPointerException rather than later at a consumer.
    return Preconditions.checkNotNullFromProvides(module.providePublicationSellerRepository(repositoryProvider.get()));
  }
}
