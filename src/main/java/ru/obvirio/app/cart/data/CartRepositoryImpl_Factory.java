/*
 * Creates a CartRepositoryImpl from a Context and a CartApi, fetching both from their providers at
 * each get() call.
 */
package ru.obvirio.app.cart.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class CartRepositoryImpl_Factory implements Factory<CartRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final dagger.internal.Provider<CartApi> apiProvider;

  /**
   * Takes the API provider first and the Context provider second, while the repository constructor
   * receives Context first; Context comes through javax.inject.Provider and CartApi through
   * Dagger's own Provider type.
   */
  public CartRepositoryImpl_Factory(dagger.internal.Provider<CartApi> apiProvider,
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public CartRepositoryImpl get() {
    return new CartRepositoryImpl(contextProvider.get(), apiProvider.get());
  }
}
