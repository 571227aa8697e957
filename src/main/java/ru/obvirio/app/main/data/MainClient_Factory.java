/*
 * Factory that builds a MainClient from the Gson and OkHttpClient providers.
 */
package ru.obvirio.app.main.data;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainClient_Factory implements Factory<MainClient> {
  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public MainClient_Factory(Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public MainClient get() {
    // Each call builds a new MainClient and so a new Retrofit Api. Sharing one depends on the
    // component's scope.
    return new MainClient(gsonProvider.get(), okHttpClientProvider.get());
  }
}
