/*
 * Creates a new GetProfileUseCase on each get() call, using a PublicProfileRepository requested
 * from the provider at that moment. The provider's binding therefore decides the repository's
 * lifetime.
 */
package ru.obvirio.app.publicprofile.domain.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.publicprofile.domain.PublicProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetProfileUseCase_Factory implements Factory<GetProfileUseCase> {
  public final Provider provider;

  public GetProfileUseCase_Factory(Provider provider) {
    this.provider = provider;
  }

  @Override
  public GetProfileUseCase get() {
    // The cast is unchecked: a provider yielding another type fails here with ClassCastException.
    PublicProfileRepository repository = (PublicProfileRepository) provider.get();
    return new GetProfileUseCase(repository);
  }
}
