/*
 * Constructs PublicationInformationRepositoryImpl from a Database, a PublicationClient and an
 * AccountManager, pulling each from its provider at get() time in that order. Unlike the other
 * factories here, it takes javax.inject.Provider parameters, and the dagger.internal.Provider
 * delegates passed in by DaggerPublicationInformationComponent fit them too.
 */
package ru.obvirio.app.publicationinformation.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.core.data.AccountManager;
import ru.obvirio.app.core.data.database.Database;
import ru.obvirio.app.publication.data.network.PublicationClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublicationInformationRepositoryImpl_Factory implements Factory<PublicationInformationRepositoryImpl> {
  public final javax.inject.Provider<Database> databaseProvider;

  public final javax.inject.Provider<PublicationClient> clientProvider;

  public final javax.inject.Provider<AccountManager> accountManagerProvider;

  public PublicationInformationRepositoryImpl_Factory(
      javax.inject.Provider<Database> databaseProvider,
      javax.inject.Provider<PublicationClient> clientProvider,
      javax.inject.Provider<AccountManager> accountManagerProvider) {
    this.databaseProvider = databaseProvider;
    this.clientProvider = clientProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public PublicationInformationRepositoryImpl get() {
    // A new repository is built on each call, but DaggerPublicationInformationComponent wraps this
    // factory in DoubleCheck.provider, so there only the first call builds one.
    return new PublicationInformationRepositoryImpl(databaseProvider.get(), clientProvider.get(), accountManagerProvider.get());
  }
}
