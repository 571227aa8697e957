/*
 * Dagger factory for the PublicationApi binding. get() reads Gson and the OkHttp client from their
 * providers and calls the module's provideApi. Each call therefore builds a new Retrofit service,
 * and the empty QualifierMetadata shows that the binding carries no qualifier.
 */
package ru.obvirio.app.almevik.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import ru.obvirio.app.publication.data.network.PublicationApi;

@ScopeMetadata("ru.obvirio.app.almevik.di.PerAlmeVik")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlmeVikModule_ProvideApiFactory implements Factory<PublicationApi> {
  private final AlmeVikModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AlmeVikModule_ProvideApiFactory(AlmeVikModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public PublicationApi get() {
    // A null result from provideApi becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideApi(gsonProvider.get(), okHttpClientProvider.get()));
  }
}
