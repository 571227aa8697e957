/*
 * Builds GetCategoriesUseCase from a provider of the repository.
 */
package ru.obvirio.app.notifications.domain.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.notifications.domain.NotificationsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCategoriesUseCase_Factory implements Factory<GetCategoriesUseCase> {
  // Held untyped, so the repository type is checked only by the cast in get().
  public final Provider repositoryProvider;

  public GetCategoriesUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCategoriesUseCase get() {
    // Calling get() twice gives two distinct use cases, each with whatever the provider returns at
    // that moment.
    return new GetCategoriesUseCase((NotificationsRepository) repositoryProvider.get());
  }
}
