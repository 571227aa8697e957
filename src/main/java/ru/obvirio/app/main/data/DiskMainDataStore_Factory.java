/*
 * Factory that builds a DiskMainDataStore on each get. It asks its three providers in constructor
 * order: the category mapper, the database, then the user mapper. Any single instance comes from
 * the component that holds this factory.
 */
package ru.obvirio.app.main.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.core.data.database.Database;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiskMainDataStore_Factory implements Factory<DiskMainDataStore> {
  public final Provider<MainCategoryEntityMapper> categoryMapperProvider;

  public final Provider<Database> databaseProvider;

  public final Provider<MainUserEntityMapper> userMapperProvider;

  public DiskMainDataStore_Factory(Provider<MainCategoryEntityMapper> categoryMapperProvider,
      Provider<Database> databaseProvider, Provider<MainUserEntityMapper> userMapperProvider) {
    this.categoryMapperProvider = categoryMapperProvider;
    this.databaseProvider = databaseProvider;
    this.userMapperProvider = userMapperProvider;
  }

  @Override
  public DiskMainDataStore get() {
    // Each call makes a new store and calls every provider once.
    return new DiskMainDataStore(categoryMapperProvider.get(), databaseProvider.get(), userMapperProvider.get());
  }
}
