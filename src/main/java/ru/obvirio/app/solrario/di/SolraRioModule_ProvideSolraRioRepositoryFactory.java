/*
 * Dagger factory for the SolraRioRepository binding: get() takes an impl from repositoryProvider
 * and passes it through the module's provide method. The scope named in ScopeMetadata is applied
 * by the component; get() itself caches nothing.
 */
package ru.obvirio.app.solrario.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.solrario.data.SolraRioRepositoryImpl;
import ru.obvirio.app.solrario.domain.SolraRioRepository;

@ScopeMetadata("ru.obvirio.app.solrario.di.PerSolraRio")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SolraRioModule_ProvideSolraRioRepositoryFactory implements Factory<SolraRioRepository> {
  private final SolraRioModule module;

  private final Provider<SolraRioRepositoryImpl> repositoryProvider;

  public SolraRioModule_ProvideSolraRioRepositoryFactory(SolraRioModule module,
      Provider<SolraRioRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SolraRioRepository get() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideSolraRioRepository(repositoryProvider.get()));
  }
}
