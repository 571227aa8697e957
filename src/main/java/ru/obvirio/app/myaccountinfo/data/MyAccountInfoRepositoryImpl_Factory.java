/*
 * Dagger factory creating MyAccountInfoRepositoryImpl instances around a MyAccountInfoApi taken
 * from a dagger.internal.Provider.
 */
package ru.obvirio.app.myaccountinfo.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAccountInfoRepositoryImpl_Factory implements Factory<MyAccountInfoRepositoryImpl> {
  public final Provider<MyAccountInfoApi> apiProvider;

  public MyAccountInfoRepositoryImpl_Factory(Provider<MyAccountInfoApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MyAccountInfoRepositoryImpl get() {
    // Each call asks the provider for an API once and wraps it in a new repository; this factory
    // caches nothing.
    return new MyAccountInfoRepositoryImpl(apiProvider.get());
  }
}
