/*
 * Dagger factory that hands out the CatalogRepositoryImpl from its provider as the
 * CatalogRepository binding, creating no object of its own.
 */
package ru.obvirio.app.catalog.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.catalog.data.CatalogRepositoryImpl;
import ru.obvirio.app.catalog.domain.CatalogRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("all")
public final class CatalogModule_ProvideCatalogRepositoryFactory implements Factory<CatalogRepository> {
  private final CatalogModule module;

  private final Provider<CatalogRepositoryImpl> implProvider;

  public CatalogModule_ProvideCatalogRepositoryFactory(CatalogModule module,
      Provider<CatalogRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CatalogRepository get() {
    // checkNotNullFromProvides returns the value unchanged, or throws NullPointerException when
    // the provider yields null.
    return Preconditions.checkNotNullFromProvides(implProvider.get());
  }
}
