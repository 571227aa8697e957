/*
 * Wraps the repository from its provider in a new SubscribeUseCase on each get(). The component
 * memoizes both the repository and this factory, so a single instance results there.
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
public final class SubscribeUseCase_Factory implements Factory<SubscribeUseCase> {
  public final Provider<MainRepository> repositoryProvider;

  public SubscribeUseCase_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubscribeUseCase get() {
    // The repository is fetched lazily, only when get() is called.
    return new SubscribeUseCase(repositoryProvider.get());
  }
}
