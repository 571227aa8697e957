/*
 * Dagger factory that creates GetCategoriesUseCase objects, taking the MainRepository dependency
 * from the provider given at construction.
 */
package ru.obvirio.app.main.domain.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.main.domain.MainRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCategoriesUseCase_Factory implements Factory<GetCategoriesUseCase> {
  public final Provider<MainRepository> repositoryProvider;

  public GetCategoriesUseCase_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCategoriesUseCase get() {
    // A new use case is built on every call, and the provider is queried each time because this
    // factory keeps no repository of its own.
    return new GetCategoriesUseCase(repositoryProvider.get());
  }
}
