/*
 * Implements Dagger's Factory for BargainViewModelFactory; it holds no providers and takes no
 * constructor arguments.
 */
package ru.obvirio.app.bargain.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BargainViewModelFactory_Factory implements Factory<BargainViewModelFactory> {
  @Override
  public final BargainViewModelFactory get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
