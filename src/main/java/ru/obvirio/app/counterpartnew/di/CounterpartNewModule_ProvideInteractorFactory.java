/*
 * Supplies the CounterpartNewInteractor binding by adapting the module's provideInteractor method
 * to a Factory. Each get() asks interactorProvider for a CounterpartNewInteractorImpl and passes
 * it to the module. It then checks the result with checkNotNullFromProvides, which throws rather
 * than hand a null on.
 */
package ru.obvirio.app.counterpartnew.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.counterpartnew.domain.CounterpartNewInteractor;
import ru.obvirio.app.counterpartnew.domain.CounterpartNewInteractorImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CounterpartNewModule_ProvideInteractorFactory implements Factory<CounterpartNewInteractor> {
  private final CounterpartNewModule module;

  private final Provider<CounterpartNewInteractorImpl> interactorProvider;

  public CounterpartNewModule_ProvideInteractorFactory(CounterpartNewModule module,
      Provider<CounterpartNewInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CounterpartNewInteractor get() {
    // Nothing is cached here, so every get() runs the module method again.
    return Preconditions.checkNotNullFromProvides(module.provideInteractor(interactorProvider.get()));
  }
}
