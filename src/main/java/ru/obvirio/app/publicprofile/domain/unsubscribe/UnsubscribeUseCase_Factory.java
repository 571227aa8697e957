/*
 * Dagger factory whose get() asks the stored provider for a PublicProfileRepository on every call
 * and returns a new UnsubscribeUseCase wrapping it. Nothing is fetched at construction.
 */
package ru.obvirio.app.publicprofile.domain.unsubscribe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.publicprofile.domain.PublicProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnsubscribeUseCase_Factory implements Factory<UnsubscribeUseCase> {
  public final Provider provider;

  public UnsubscribeUseCase_Factory(Provider provider) {
    this.provider = provider;
  }

  @Override
  public UnsubscribeUseCase get() {
    // This cast throws ClassCastException if the provider supplies any other type.
    PublicProfileRepository repository = (PublicProfileRepository) provider.get();
    return new UnsubscribeUseCase(repository);
  }
}
