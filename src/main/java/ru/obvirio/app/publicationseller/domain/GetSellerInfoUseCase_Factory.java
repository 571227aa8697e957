/*
 * Dagger factory for GetSellerInfoUseCase. Each get() builds a new use case around whatever the
 * repository provider returns. The seller component wraps this factory in DoubleCheck, so in
 * practice only one use case is created per component.
 */
package ru.obvirio.app.publicationseller.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSellerInfoUseCase_Factory implements Factory<GetSellerInfoUseCase> {
  public final Provider<PublicationSellerRepository> repositoryProvider;

  public GetSellerInfoUseCase_Factory(Provider<PublicationSellerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSellerInfoUseCase get() {
    return new GetSellerInfoUseCase(repositoryProvider.get());
  }
}
