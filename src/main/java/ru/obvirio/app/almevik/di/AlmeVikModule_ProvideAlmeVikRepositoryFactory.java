/*
 * Dagger factory for the AlmeVikRepository binding: each get() builds an AlmeVikRepositoryImpl
 * through its provider and passes it to the module's method. The scope is only recorded in
 * ScopeMetadata. get() creates a new value on every call, so keeping one instance per scope falls
 * to whoever holds the factory.
 */
package ru.obvirio.app.almevik.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.almevik.data.AlmeVikRepositoryImpl;
import ru.obvirio.app.almevik.domain.AlmeVikRepository;

@ScopeMetadata("ru.obvirio.app.almevik.di.PerAlmeVik")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlmeVikModule_ProvideAlmeVikRepositoryFactory implements Factory<AlmeVikRepository> {
  private final AlmeVikModule module;

  private final Provider<AlmeVikRepositoryImpl> repositoryProvider;

  public AlmeVikModule_ProvideAlmeVikRepositoryFactory(AlmeVikModule module,
      Provider<AlmeVikRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AlmeVikRepository get() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideAlmeVikRepository(repositoryProvider.get()));
  }
}
