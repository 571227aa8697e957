/*
 * Dagger factory that builds a new GetProductsUseCase on every get() call. Each call pulls a
 * PublicProfileRepository from the stored provider, so nothing is cached in this class.
 */
package ru.obvirio.app.publicprofile.domain.products;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.publicprofile.domain.PublicProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetProductsUseCase_Factory implements Factory<GetProductsUseCase> {
  public final Provider provider;

  public GetProductsUseCase_Factory(Provider provider) {
    this.provider = provider;
  }

  @Override
  public GetProductsUseCase get() {
    // The provider is raw, so if its binding yields any other type, this cast throws
    // ClassCastException.
    PublicProfileRepository repository = (PublicProfileRepository) provider.get();
    return new GetProductsUseCase(repository);
  }
}
