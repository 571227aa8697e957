/*
 * Supplies the Instagram page API to injection. Its get reads the OkHttpClient and Gson from the
 * two providers and builds a Retrofit service on them, so every call makes a fresh Retrofit and a
 * fresh API object.
 */
package ru.obvirio.app.subscribeinstagram.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.obvirio.app.subscribeinstagram.data.InstagramInfoApi;

/**
 * Builds the Instagram page API on the shared OkHttpClient and Gson.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscribeInstagramModule_ProvideApiFactory implements Factory<InstagramInfoApi> {
  public final SubscribeInstagramModule module;
  public final Provider gsonProvider;
  public final Provider okHttpClientProvider;

  public SubscribeInstagramModule_ProvideApiFactory(SubscribeInstagramModule module, Provider gsonProvider,
      Provider okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public InstagramInfoApi get() {
    // Relative paths in the API's methods resolve against this base. The RxJava 2 adapter lets
    // those methods return Observables, and the Gson converter parses the response bodies.
    InstagramInfoApi api = new Retrofit.Builder()
        .baseUrl("https://www.instagram.com/")
        .client((OkHttpClient) okHttpClientProvider.get())
        .addConverterFactory(GsonConverterFactory.create((Gson) gsonProvider.get()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(InstagramInfoApi.class);
    // Throws if the built API is null rather than handing null to injection.
    return Preconditions.checkNotNullFromProvides(api);
  }
}
