/*
 * Builds a SizeGridRepositoryImpl on demand, passing it the SizeGridApi that the injected provider
 * returns when get() runs.
 */
package ru.obvirio.app.sizegrid.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SizeGridRepositoryImpl_Factory implements Factory<SizeGridRepositoryImpl> {
  public final Provider<SizeGridApi> apiProvider;

  public SizeGridRepositoryImpl_Factory(Provider<SizeGridApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public final SizeGridRepositoryImpl get() {
    // Each call makes a new impl. The size grid component caches this factory's output and hands
    // that to the module's repository factory.
    return new SizeGridRepositoryImpl(apiProvider.get());
  }
}
