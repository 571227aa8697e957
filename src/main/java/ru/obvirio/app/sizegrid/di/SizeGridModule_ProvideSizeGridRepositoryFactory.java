/*
 * Binds SizeGridRepository to SizeGridRepositoryImpl: get() hands out whatever implProvider gives,
 * so whether one impl is shared depends on that provider.
 */
package ru.obvirio.app.sizegrid.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.sizegrid.data.SizeGridRepositoryImpl;
import ru.obvirio.app.sizegrid.domain.SizeGridRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SizeGridModule_ProvideSizeGridRepositoryFactory implements Factory<SizeGridRepository> {
  public final SizeGridModule module;

  public final Provider<SizeGridRepositoryImpl> implProvider;

  public SizeGridModule_ProvideSizeGridRepositoryFactory(SizeGridModule module,
      Provider<SizeGridRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SizeGridRepository get() {
    // checkNotNullFromProvides throws a NullPointerException if the provider returns null, rather
    // than passing null on.
    return Preconditions.checkNotNullFromProvides(implProvider.get());
  }
}
