/*
 * Builds an OfferRepositoryImpl from providers for an Android Context, the OfferApi and the shared
 * Database, and serves it as a Dagger Factory.
 */
package ru.obvirio.app.offer.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.core.data.database.Database;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferRepositoryImpl_Factory implements Factory<OfferRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<OfferApi> apiProvider;

  public final javax.inject.Provider<Database> databaseProvider;

  public OfferRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<OfferApi> apiProvider, javax.inject.Provider<Database> databaseProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public OfferRepositoryImpl get() {
    // Each call makes a new repository and reads every provider at that moment.
    // DaggerOfferComponent wraps this factory in DoubleCheck, so one instance serves the whole
    // component.
    return new OfferRepositoryImpl(contextProvider.get(), apiProvider.get(), databaseProvider.get());
  }
}
