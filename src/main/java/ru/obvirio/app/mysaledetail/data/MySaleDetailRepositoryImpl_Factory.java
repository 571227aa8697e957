/*
 * Supplies MySaleDetailRepositoryImpl instances: each get() takes a MySaleDetailApi from the
 * provider passed at construction, casts it and builds a new repository around it. The sale detail
 * component memoizes this factory, so it runs once per component.
 */
package ru.obvirio.app.mysaledetail.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MySaleDetailRepositoryImpl_Factory implements Factory<MySaleDetailRepositoryImpl> {
  public final Provider apiProvider;

  public MySaleDetailRepositoryImpl_Factory(Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public final MySaleDetailRepositoryImpl get() {
    MySaleDetailApi api = (MySaleDetailApi) apiProvider.get();
    return new MySaleDetailRepositoryImpl(api);
  }
}
