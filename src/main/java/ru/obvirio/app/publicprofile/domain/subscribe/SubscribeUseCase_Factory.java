/*
 * Builds SubscribeUseCase instances for Dagger. Each get() asks the stored provider for a
 * PublicProfileRepository and passes it to a new use case, so this class never reuses an instance.
 */
package ru.obvirio.app.publicprofile.domain.subscribe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.publicprofile.domain.PublicProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscribeUseCase_Factory implements Factory<SubscribeUseCase> {
  public final Provider provider;

  public SubscribeUseCase_Factory(Provider provider) {
    this.provider = provider;
  }

  @Override
  public SubscribeUseCase get() {
    // The repository is requested per call, so a scoped binding yields the same repository and an
    // unscoped one a new repository each time.
    PublicProfileRepository repository = (PublicProfileRepository) provider.get();
    return new SubscribeUseCase(repository);
  }
}
