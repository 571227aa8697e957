/*
 * Dagger factory entry for MainActivityModelFactory; it holds no fields and takes no providers, so
 * nothing reaches it from the graph.
 */
package ru.obvirio.app.main.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityModelFactory_Factory implements Factory<MainActivityModelFactory> {
  @Override
  public MainActivityModelFactory get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
