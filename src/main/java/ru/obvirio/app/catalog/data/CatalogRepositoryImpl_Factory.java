/*
 * Builds a new CatalogRepositoryImpl on each get() call by pulling a Context, a CatalogApi and an
 * AnalyticsSender from their providers; the factory keeps no instance itself, so any sharing
 * depends on how the caller wraps it.
 */
package ru.obvirio.app.catalog.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.analytics.AnalyticsSender;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("all")
public final class CatalogRepositoryImpl_Factory implements Factory<CatalogRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final dagger.internal.Provider<CatalogApi> apiProvider;

  private final Provider<AnalyticsSender> analyticsSenderProvider;

  /**
   * The parameters arrive as api, context, sender, while the repository constructor takes context,
   * api, sender; get() reorders them.
   */
  public CatalogRepositoryImpl_Factory(dagger.internal.Provider<CatalogApi> apiProvider,
      Provider<Context> contextProvider, Provider<AnalyticsSender> analyticsSenderProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.analyticsSenderProvider = analyticsSenderProvider;
  }

  @Override
  public CatalogRepositoryImpl get() {
    return new CatalogRepositoryImpl(contextProvider.get(), apiProvider.get(), analyticsSenderProvider.get());
  }
}
