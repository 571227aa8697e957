/*
 * Dagger factory for the catalog's CatalogApi. Every get() makes a new Retrofit from the
 * OkHttpClient and Gson its providers give at that call. Gson handles the bodies and
 * ErrorHandleCallAdapterFactory adapts the calls. The CatalogApi proxy is then created from that
 * instance.
 */
package ru.obvirio.app.catalog.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.obvirio.app.catalog.data.CatalogApi;
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("all")
public final class CatalogModule_ProvideApiFactory implements Factory<CatalogApi> {
  private final CatalogModule module;

  /**
   * Resolved in get(), not at construction, so each Api gets the Gson bound at the time it is
   * built.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Likewise read on every get(), so separate CatalogApi instances each take the client their
   * provider returns.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public CatalogModule_ProvideApiFactory(CatalogModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CatalogApi get() {
    // The base URL serves only the relative search path; the other endpoints are absolute.
    return new Retrofit.Builder()
        .baseUrl("https://shop.example/mobile/api/v1/")
        .client(okHttpClientProvider.get())
        .addConverterFactory(GsonConverterFactory.create(gsonProvider.get()))
        .addCallAdapterFactory(new ErrorHandleCallAdapterFactory())
        .build()
        .create(CatalogApi.class);
  }
}
