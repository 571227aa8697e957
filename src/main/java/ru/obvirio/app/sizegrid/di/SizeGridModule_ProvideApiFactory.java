/*
 * Builds the SizeGridApi client when Dagger asks for it: every get() makes a new Retrofit instance
 * from the current OkHttpClient and Gson providers.
 */
package ru.obvirio.app.sizegrid.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory;
import ru.obvirio.app.sizegrid.data.SizeGridApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SizeGridModule_ProvideApiFactory implements Factory<SizeGridApi> {
  public final SizeGridModule module;

  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public SizeGridModule_ProvideApiFactory(SizeGridModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public SizeGridApi get() {
    // Gson parses the JSON bodies; Retrofit's built-in adapters do not handle Observable, so
    // getSizes relies on the added ErrorHandleCallAdapterFactory for its return type.
    return new Retrofit.Builder()
        .baseUrl("https://marketplace.example/mobile/api/v1/")
        .client(okHttpClientProvider.get())
        .addConverterFactory(GsonConverterFactory.create(gsonProvider.get()))
        .addCallAdapterFactory(new ErrorHandleCallAdapterFactory())
        .build()
        .create(SizeGridApi.class);
  }
}
