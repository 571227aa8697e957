/*
 * Dagger factory that builds an AuthClient from a Gson instance and an OkHttpClient, taking both
 * from the providers handed in at construction.
 */
package ru.obvirio.app.auth.data;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthClient_Factory implements Factory<AuthClient> {
  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public AuthClient_Factory(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public final AuthClient get() {
    // Nothing is cached here: each get() calls both providers and constructs a new AuthClient,
    // which is why DaggerAuthComponent wraps this factory in DoubleCheck to share one client.
    return new AuthClient(gsonProvider.get(), okHttpClientProvider.get());
  }
}
