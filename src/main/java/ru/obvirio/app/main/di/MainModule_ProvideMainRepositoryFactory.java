/*
 * Dagger factory for the MainModule binding: each get() obtains a MainRepositoryImpl from its
 * provider and passes it through the module's provide method.
 */
package ru.obvirio.app.main.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.main.data.MainRepositoryImpl;
import ru.obvirio.app.main.domain.MainRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainModule_ProvideMainRepositoryFactory implements Factory<MainRepository> {
  public final MainModule module;

  public final Provider<MainRepositoryImpl> repositoryProvider;

  public MainModule_ProvideMainRepositoryFactory(MainModule module, Provider<MainRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainRepository get() {
    MainRepository repository = module.provideMainRepository(repositoryProvider.get());
    // Dagger's guard against a null from a provide method; it throws NullPointerException if that
    // happens.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
