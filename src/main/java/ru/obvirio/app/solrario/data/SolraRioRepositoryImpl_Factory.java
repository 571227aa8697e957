/*
 * Dagger factory that builds SolraRioRepositoryImpl from a Database and a PublicationClient taken
 * from javax.inject providers.
 */
package ru.obvirio.app.solrario.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.core.data.database.Database;
import ru.obvirio.app.publication.data.network.PublicationClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SolraRioRepositoryImpl_Factory implements Factory<SolraRioRepositoryImpl> {
  public final Provider<Database> databaseProvider;

  public final Provider<PublicationClient> clientProvider;

  public SolraRioRepositoryImpl_Factory(Provider<Database> databaseProvider,
      Provider<PublicationClient> clientProvider) {
    this.databaseProvider = databaseProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public SolraRioRepositoryImpl get() {
    // Both providers are asked on each get(), database first; DaggerSolraRioComponent wraps this
    // factory in DoubleCheck, so there it runs once per component.
    return new SolraRioRepositoryImpl(databaseProvider.get(), clientProvider.get());
  }
}
