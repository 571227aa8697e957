/*
 * Supplies a new CatalogMapper on every get(), with nothing to inject. create() hands out one
 * shared factory instance instead of building a new factory each time.
 */
package ru.obvirio.app.catalog.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("all")
public final class CatalogMapper_Factory implements Factory<CatalogMapper> {
  @Override
  public CatalogMapper get() {
    return new CatalogMapper();
  }

  public static CatalogMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the shared factory
   * is built on first use.
   */
  public static final class InstanceHolder {
    public static final CatalogMapper_Factory INSTANCE = new CatalogMapper_Factory();
  }
}
