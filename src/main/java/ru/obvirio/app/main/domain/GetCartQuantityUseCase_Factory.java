/*
 * Creates a new GetCartQuantityUseCase on every get(), using the repository its provider returns.
 * Nothing is cached here, so a single instance comes only from the DoubleCheck wrapper in
 * DaggerMainComponent.
 */
package ru.obvirio.app.main.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCartQuantityUseCase_Factory implements Factory<GetCartQuantityUseCase> {
  public final Provider<MainRepository> repositoryProvider;

  public GetCartQuantityUseCase_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCartQuantityUseCase get() {
    // repositoryProvider.get() runs on each call, so sharing a repository depends on how that
    // provider is scoped.
    return new GetCartQuantityUseCase(repositoryProvider.get());
  }
}
