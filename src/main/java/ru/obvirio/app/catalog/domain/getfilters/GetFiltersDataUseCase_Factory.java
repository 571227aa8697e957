/*
 * Declares a factory type for GetFiltersDataUseCase that holds no providers and takes no
 * constructor arguments.
 */
package ru.obvirio.app.catalog.domain.getfilters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("all")
public final class GetFiltersDataUseCase_Factory implements Factory<GetFiltersDataUseCase> {
  @Override
  public GetFiltersDataUseCase get() {
    throw null;
  }
}
