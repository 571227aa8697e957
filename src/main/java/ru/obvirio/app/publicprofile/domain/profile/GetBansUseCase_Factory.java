/*
 * Dagger factory that resolves the repository lazily. The constructor only stores the provider;
 * each get() fetches a PublicProfileRepository and returns a new GetBansUseCase built on it.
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
public final class GetBansUseCase_Factory implements Factory<GetBansUseCase> {
  public final Provider provider;

  public GetBansUseCase_Factory(Provider provider) {
    this.provider = provider;
  }

  @Override
  public GetBansUseCase get() {
    // Whether successive use cases share one repository depends on the provider's binding, not on
    // this class.
    PublicProfileRepository repository = (PublicProfileRepository) provider.get();
    return new GetBansUseCase(repository);
  }
}
