/*
 * Dagger factory type for AnalyticsSender, marked with Dagger's annotations; it holds no providers
 * or dependencies of its own.
 */
package ru.obvirio.app.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsSender_Factory implements Factory<AnalyticsSender> {
  @Override
  public final AnalyticsSender get() {
    throw null;
  }
}
