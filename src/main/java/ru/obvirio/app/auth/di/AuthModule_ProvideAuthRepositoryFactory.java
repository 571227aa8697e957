/*
 * Dagger factory for the AuthRepository binding. Each get() takes an instance from the raw
 * repository provider, casts it to AuthRepositoryImpl and passes it through the module.
 */
package ru.obvirio.app.auth.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.auth.data.AuthRepositoryImpl;
import ru.obvirio.app.auth.domain.AuthRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  public final AuthModule module;

  public final Provider repositoryProvider;

  public AuthModule_ProvideAuthRepositoryFactory(AuthModule module, Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuthRepository get() {
    // Throws if the module's method returns null, so a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(
        module.provideAuthRepository((AuthRepositoryImpl) repositoryProvider.get()));
  }
}
