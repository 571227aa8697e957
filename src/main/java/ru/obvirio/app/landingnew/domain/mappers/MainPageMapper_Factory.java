/*
 * Dagger factory for MainPageMapper that builds it with the graph's Gson.
 */
package ru.obvirio.app.landingnew.domain.mappers;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainPageMapper_Factory implements Factory<MainPageMapper> {
  public final Provider<Gson> gsonProvider;

  public MainPageMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MainPageMapper get() {
    // Each get creates a new mapper with the Gson read at that moment.
    return new MainPageMapper(gsonProvider.get());
  }
}
