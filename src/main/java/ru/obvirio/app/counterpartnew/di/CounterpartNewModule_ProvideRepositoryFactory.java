/*
 * Supplies the CounterpartNewRepository binding, which the interactor implementation depends on,
 * by adapting the module's provideRepository method to a Factory. Each get() takes a
 * CounterpartNewRepositoryImpl from repositoryProvider and passes it to the module. If the module
 * returns null, checkNotNullFromProvides throws.
 */
package ru.obvirio.app.counterpartnew.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.counterpartnew.data.CounterpartNewRepositoryImpl;
import ru.obvirio.app.counterpartnew.domain.CounterpartNewRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CounterpartNewModule_ProvideRepositoryFactory implements Factory<CounterpartNewRepository> {
  private final CounterpartNewModule module;

  private final Provider<CounterpartNewRepositoryImpl> repositoryProvider;

  public CounterpartNewModule_ProvideRepositoryFactory(CounterpartNewModule module,
      Provider<CounterpartNewRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CounterpartNewRepository get() {
    // The module, not this factory, decides what the interface is bound to.
    return Preconditions.checkNotNullFromProvides(module.provideRepository(repositoryProvider.get()));
  }
}
