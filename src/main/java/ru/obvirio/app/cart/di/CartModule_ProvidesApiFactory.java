/*
 * Dagger factory for the cart's CartApi. Each get() builds a new Retrofit from the OkHttpClient
 * and Gson its providers give at that call. Gson converts the bodies,
 * ErrorHandleCallAdapterFactory adapts the calls, and the CartApi proxy is created from the
 * result, so nothing is cached here.
 */
package ru.obvirio.app.cart.di;

import com.google.gson.Gson;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import ru.obvirio.app.cart.data.CartApi;
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("all")
public final class CartModule_ProvidesApiFactory implements Factory<CartApi> {
  private final CartModule module;
  /**
   * Read in get(), not in the constructor, so Gson is resolved only when an Api is built.
   */
  private final Provider<Gson> gsonProvider;
  /**
   * Also read per get(); every CartApi built uses the client its provider returns at that call.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public CartModule_ProvidesApiFactory(CartModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CartApi get() {
    // Every CartApi endpoint is absolute, so the base URL only satisfies Retrofit.
    return new Retrofit.Builder()
        .baseUrl("https://shop.example/mobile/api/v1/")
        .client(okHttpClientProvider.get())
        .addConverterFactory(GsonConverterFactory.create(gsonProvider.get()))
        .addCallAdapterFactory(new ErrorHandleCallAdapterFactory())
        .build()
        .create(CartApi.class);
  }
}
