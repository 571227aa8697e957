/*
 * Dagger factory for GetStoriesUseCase. The constructor only keeps the provider, and the
 * repository is fetched on each get(), so every call returns a distinct use case around whatever
 * repository the provider supplies.
 */
package ru.obvirio.app.publicprofile.domain.stories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.publicprofile.domain.PublicProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetStoriesUseCase_Factory implements Factory<GetStoriesUseCase> {
  public final Provider provider;

  public GetStoriesUseCase_Factory(Provider provider) {
    this.provider = provider;
  }

  @Override
  public GetStoriesUseCase get() {
    // The cast fails with ClassCastException if the binding produces something other than a
    // PublicProfileRepository.
    PublicProfileRepository repository = (PublicProfileRepository) provider.get();
    return new GetStoriesUseCase(repository);
  }
}
