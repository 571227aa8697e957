/*
 * Dagger factory for the AccountWishlistApi binding. It pulls Gson and OkHttpClient from their
 * providers and hands them to provideApi. Scoping to PerAccountWishlist is only recorded in
 * metadata, so any reuse of one API instance depends on how the component wraps this factory.
 */
package ru.obvirio.app.accountwishlist.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.obvirio.app.accountwishlist.data.AccountWishlistApi;

@ScopeMetadata("ru.obvirio.app.accountwishlist.di.PerAccountWishlist")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountWishlistModule_ProvideApiFactory implements Factory<AccountWishlistApi> {
  private final AccountWishlistModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AccountWishlistModule_ProvideApiFactory(AccountWishlistModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AccountWishlistApi get() {
    // Gson is fetched before OkHttpClient, matching provideApi's parameter order. A null result
    // from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideApi(gsonProvider.get(), okHttpClientProvider.get()));
  }
}
