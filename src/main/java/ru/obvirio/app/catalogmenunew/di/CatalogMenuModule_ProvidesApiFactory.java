/*
 * Supplies CatalogMenuApi to the catalog menu graph from the shared Gson and OkHttpClient
 * providers. Each get() call builds a new Retrofit instance with the Gson converter and
 * ErrorHandleCallAdapterFactory, then creates the API proxy from it. Nothing is cached here, so
 * any reuse depends on how the graph scopes this binding.
 */
package ru.obvirio.app.catalogmenunew.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.obvirio.app.catalogmenunew.data.CatalogMenuApi;
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogMenuModule_ProvidesApiFactory implements Factory<CatalogMenuApi> {
  public final CatalogMenuModule module;

  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public CatalogMenuModule_ProvidesApiFactory(CatalogMenuModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Both providers are read on every call, so each Retrofit gets whatever Gson and OkHttpClient
   * they return at that moment.
   */
  @Override
  public CatalogMenuApi get() {
    // The base URL serves only the relative path of getBrandsByIdOld; the others are absolute.
    return new Retrofit.Builder()
        .baseUrl("https://api.marketplace.example/mobile/api/v1/")
        .client(okHttpClientProvider.get())
        .addConverterFactory(GsonConverterFactory.create(gsonProvider.get()))
        .addCallAdapterFactory(new ErrorHandleCallAdapterFactory())
        .build()
        .create(CatalogMenuApi.class);
  }
}
