/*
 * Dagger factory type for StreamsViewModelFactory that holds no providers, so its get() takes no
 * dependencies from the graph.
 */
package ru.obvirio.app.streamsales.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope and qualifier metadata mark the binding as unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StreamsViewModelFactory_Factory implements Factory<StreamsViewModelFactory> {
  @Override
  public StreamsViewModelFactory get() {
    throw null;
  }
}
