/*
 * Supplies PublicationExtraInfoRepositoryImpl instances to Dagger from a database, the extra-info
 * API and a Gson instance. Each get() reads all three providers in constructor order and creates a
 * fresh repository. The extra-info component passes this factory unwrapped into the module's
 * provide factory and caches that one with DoubleCheck.
 */
package ru.obvirio.app.publicationextrainfo.data;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.core.data.database.Database;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublicationExtraInfoRepositoryImpl_Factory implements Factory<PublicationExtraInfoRepositoryImpl> {
  public final Provider<Database> databaseProvider;

  public final Provider<ExtraInfoApi> apiProvider;

  public final Provider<Gson> gsonProvider;

  public PublicationExtraInfoRepositoryImpl_Factory(Provider<Database> databaseProvider,
      Provider<ExtraInfoApi> apiProvider, Provider<Gson> gsonProvider) {
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PublicationExtraInfoRepositoryImpl get() {
    return new PublicationExtraInfoRepositoryImpl(databaseProvider.get(), apiProvider.get(), gsonProvider.get());
  }
}
