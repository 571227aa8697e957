/*
 * Dagger factory for PublicationSellerRepositoryImpl, which pairs the local Database with the
 * PublicationApi network client. Each get() constructs a new repository.
 */
package ru.obvirio.app.publicationseller.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.core.data.database.Database;
import ru.obvirio.app.publication.data.network.PublicationApi;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublicationSellerRepositoryImpl_Factory implements Factory<PublicationSellerRepositoryImpl> {
  public final Provider<Database> databaseProvider;

  public final Provider<PublicationApi> apiProvider;

  public PublicationSellerRepositoryImpl_Factory(Provider<Database> databaseProvider,
      Provider<PublicationApi> apiProvider) {
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PublicationSellerRepositoryImpl get() {
    // The database is passed first and the API second, matching the constructor. In the seller
    // component both providers are wrapped so that repeated calls reuse a single database and API.
    return new PublicationSellerRepositoryImpl(databaseProvider.get(), apiProvider.get());
  }
}
