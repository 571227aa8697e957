/*
 * Builds a GetDescriptionUseCase around whatever repository the injected provider yields, reading
 * that provider once per get(). The description component wraps this factory in DoubleCheck, so
 * there it creates only one use case.
 */
package ru.obvirio.app.publicationdescription.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDescriptionUseCase_Factory implements Factory<GetDescriptionUseCase> {
  public final Provider<PublicationDescriptionRepository> repositoryProvider;

  public GetDescriptionUseCase_Factory(Provider<PublicationDescriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDescriptionUseCase get() {
    return new GetDescriptionUseCase(repositoryProvider.get());
  }
}
