/*
 * Dagger factory that binds BargainAnalyticsApi to the single BargainsAnalyticsImpl.INSTANCE
 * object.
 */
package ru.obvirio.app.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.bargain.data.BargainsAnalyticsImpl;
import ru.obvirio.app.bargain.domain.BargainAnalyticsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BargainModule_ProvideBargainsAnalyticsFactory
    implements Factory<BargainAnalyticsApi> {
  public final BargainModule module;

  public BargainModule_ProvideBargainsAnalyticsFactory(BargainModule module) {
    this.module = module;
  }

  @Override
  public final BargainAnalyticsApi get() {
    // Throws NullPointerException when module is null, even though the returned object does not
    // depend on the module.
    module.getClass();
    return BargainsAnalyticsImpl.INSTANCE;
  }
}
