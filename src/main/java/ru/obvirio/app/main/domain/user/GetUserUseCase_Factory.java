/*
 * Dagger factory producing GetUserUseCase instances from a MainRepository provider; unlike the
 * other use-case factories it takes dagger.internal.Provider rather than javax.inject.Provider.
 */
package ru.obvirio.app.main.domain.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.main.domain.MainRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUserUseCase_Factory implements Factory<GetUserUseCase> {
  public final Provider<MainRepository> repositoryProvider;

  public GetUserUseCase_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserUseCase get() {
    // Every call builds a fresh use case around whatever repository the provider hands back.
    return new GetUserUseCase(repositoryProvider.get());
  }
}
