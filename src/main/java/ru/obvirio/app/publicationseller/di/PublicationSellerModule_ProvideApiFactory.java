/*
 * Dagger factory behind provideApi: each get() takes Gson and OkHttpClient from their providers
 * and calls the module. It caches nothing itself; the PerPublicationSeller scope named in its
 * metadata makes the component keep the first result.
 */
package ru.obvirio.app.publicationseller.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import ru.obvirio.app.publication.data.network.PublicationApi;

@ScopeMetadata("ru.obvirio.app.publicationseller.di.PerPublicationSeller")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublicationSellerModule_ProvideApiFactory implements Factory<PublicationApi> {
  private final PublicationSellerModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public PublicationSellerModule_ProvideApiFactory(PublicationSellerModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public PublicationApi get() {
    // checkNotNullFromProvides throws NullPointerException if provideApi returns null, since this
    // binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(module.provideApi(gsonProvider.get(), okHttpClientProvider.get()));
  }
}
