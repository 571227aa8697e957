/*
 * Creates the OfferApi service for Dagger. Each get builds a new Retrofit instance from the
 * current Gson and OkHttp client, so any reuse depends on how the component scopes this binding.
 */
package ru.obvirio.app.offer.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.obvirio.app.offer.data.OfferApi;

/**
 * Builds the offer screen's Retrofit service on the shared OkHttp client and Gson.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferModule_ProvideApiFactory implements Factory<OfferApi> {
  public final OfferModule module;

  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public OfferModule_ProvideApiFactory(OfferModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public OfferApi get() {
    // Retrofit requires the base URL to end with a slash, and OfferApi's paths start with one, so
    // they resolve from the host root. RxJava2CallAdapterFactory.create runs calls synchronously
    // on the subscribing thread and signals non-2xx answers as HttpException, which the
    // repository's 401 check relies on.
    return new Retrofit.Builder()
        .baseUrl("https://marketplace.example/")
        .client(okHttpClientProvider.get())
        .addConverterFactory(GsonConverterFactory.create(gsonProvider.get()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(OfferApi.class);
  }
}
