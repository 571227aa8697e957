/*
 * Dagger factory that builds a new NetMainDataStore from the MainClient provider on each get().
 */
package ru.obvirio.app.main.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetMainDataStore_Factory implements Factory<NetMainDataStore> {
  public final Provider<MainClient> clientProvider;

  public NetMainDataStore_Factory(Provider<MainClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public NetMainDataStore get() {
    // The client is fetched from its provider at this call, not when the factory is made.
    return new NetMainDataStore(clientProvider.get());
  }
}
