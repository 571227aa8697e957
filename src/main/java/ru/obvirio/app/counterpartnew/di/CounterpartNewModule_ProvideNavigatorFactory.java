/*
 * Supplies the CounterpartNewNavigator binding by adapting the module's provideNavigator method to
 * a Factory. The module needs no other dependency, and each get() calls it again. A null result
 * throws from checkNotNullFromProvides.
 */
package ru.obvirio.app.counterpartnew.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.counterpartnew.domain.CounterpartNewNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CounterpartNewModule_ProvideNavigatorFactory implements Factory<CounterpartNewNavigator> {
  private final CounterpartNewModule module;

  public CounterpartNewModule_ProvideNavigatorFactory(CounterpartNewModule module) {
    this.module = module;
  }

  @Override
  public CounterpartNewNavigator get() {
    return Preconditions.checkNotNullFromProvides(module.provideNavigator());
  }
}
