/*
 * Dagger factory for MainRepositoryImpl: it holds one Provider per constructor parameter and, on
 * each get(), asks every provider for its value and constructs a new repository. It caches
 * nothing, so each get() returns a fresh object.
 */
package ru.obvirio.app.main.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.core.data.AccountManager;
import ru.obvirio.app.core.providers.SettingsProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainRepositoryImpl_Factory implements Factory<MainRepositoryImpl> {
  public final Provider<DiskMainDataStore> diskProvider;

  public final Provider<Context> contextProvider;

  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<NetMainDataStore> netProvider;

  public final Provider<MainClient> clientProvider;

  public final Provider<SettingsProvider> settingsProvider;

  public MainRepositoryImpl_Factory(Provider<DiskMainDataStore> diskProvider,
      Provider<Context> contextProvider, Provider<AccountManager> accountManagerProvider,
      Provider<NetMainDataStore> netProvider, Provider<MainClient> clientProvider,
      Provider<SettingsProvider> settingsProvider) {
    this.diskProvider = diskProvider;
    this.contextProvider = contextProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.netProvider = netProvider;
    this.clientProvider = clientProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public MainRepositoryImpl get() {
    // Provider values are fetched at this call and passed in the constructor's parameter order:
    // disk, context, accountManager, net, client, settings.
    return new MainRepositoryImpl(diskProvider.get(), contextProvider.get(), accountManagerProvider.get(),
        netProvider.get(), clientProvider.get(), settingsProvider.get());
  }
}
