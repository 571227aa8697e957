/*
 * Supplies the catalog menu's CatalogRepository by asking the CatalogRepositoryImpl provider for
 * an instance and handing it out typed as the domain interface.
 */
package ru.obvirio.app.catalogmenunew.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.catalogmenunew.data.CatalogRepositoryImpl;
import ru.obvirio.app.catalogmenunew.domain.CatalogRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogMenuModule_ProvidesRepositoryFactory implements Factory<CatalogRepository> {
  public final CatalogMenuModule module;

  public final Provider<CatalogRepositoryImpl> implProvider;

  public CatalogMenuModule_ProvidesRepositoryFactory(CatalogMenuModule module,
      Provider<CatalogRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CatalogRepository get() {
    // checkNotNullFromProvides returns the instance unchanged, or throws NullPointerException when
    // the provider yields null.
    return Preconditions.checkNotNullFromProvides(implProvider.get());
  }
}
