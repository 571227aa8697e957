/*
 * Factory that supplies CounterpartNewApi by calling the module's provideApi with a Gson and an
 * OkHttpClient read from providers.
 */
package ru.obvirio.app.counterpartnew.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.obvirio.app.counterpartnew.data.CounterpartNewApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CounterpartNewModule_ProvideApiFactory implements Factory<CounterpartNewApi> {
  private final CounterpartNewModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CounterpartNewModule_ProvideApiFactory(CounterpartNewModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CounterpartNewApi get() {
    // Both providers are read on every get. checkNotNullFromProvides throws NullPointerException
    // if provideApi returns null.
    return Preconditions.checkNotNullFromProvides(module.provideApi(gsonProvider.get(), okHttpClientProvider.get()));
  }
}
