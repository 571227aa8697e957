/*
 * Implements Dagger's Factory contract for MainCategoryEntityMapper with no inputs and no stored
 * state, but get never returns a mapper, so callers cannot obtain one through it.
 */
package ru.obvirio.app.almevik.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.main.data.MainCategoryEntityMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AlmeVikModule_ProvideMainCategoryEntityMapperFactory implements Factory<MainCategoryEntityMapper> {
  @Override
  public MainCategoryEntityMapper get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
