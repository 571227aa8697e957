/*
 * Dagger factory for ElteBexModule's provider method: each get() takes an implementation from
 * repositoryProvider and passes it through the module. The factory keeps no cache of its own, so
 * every get() calls the module again.
 */
package ru.obvirio.app.eltebex.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.eltebex.data.ElteBexRepositoryImpl;
import ru.obvirio.app.eltebex.domain.ElteBexRepository;

@ScopeMetadata("ru.obvirio.app.eltebex.di.PerElteBex")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ElteBexModule_ProvideElteBexRepositoryFactory implements Factory<ElteBexRepository> {
  private final ElteBexModule module;

  private final Provider<ElteBexRepositoryImpl> repositoryProvider;

  public ElteBexModule_ProvideElteBexRepositoryFactory(ElteBexModule module,
      Provider<ElteBexRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ElteBexRepository get() {
    // checkNotNullFromProvides throws NullPointerException if the provider method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideElteBexRepository(repositoryProvider.get()));
  }
}
