/*
 * Dagger factory for the AddBirthdayAndAvatarApi binding. Its providers are raw
 * dagger.internal.Provider fields, so the values are only type-checked when get casts them.
 * Construction just stores the module and both providers.
 */
package ru.obvirio.app.addbirthdayandavatar.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import ru.obvirio.app.addbirthdayandavatar.data.AddBirthdayAndAvatarApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddBirthdayAndAvatarModule_ProvidesApiFactory implements Factory<AddBirthdayAndAvatarApi> {
  public final AddBirthdayAndAvatarModule module;

  public final Provider gsonProvider;

  public final Provider okHttpClientProvider;

  public AddBirthdayAndAvatarModule_ProvidesApiFactory(AddBirthdayAndAvatarModule module,
      Provider gsonProvider, Provider okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AddBirthdayAndAvatarApi get() {
    // The casts to Gson and OkHttpClient fail with ClassCastException if a provider yields another
    // type. A null return from providesApi throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.providesApi((Gson) gsonProvider.get(), (OkHttpClient) okHttpClientProvider.get()));
  }
}
