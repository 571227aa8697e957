/*
 * Builds a new LikeProductUseCase on each get() from the repository provider it holds. The
 * component's DoubleCheck wrapper turns this into one instance per component.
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
public final class LikeProductUseCase_Factory implements Factory<LikeProductUseCase> {
  public final Provider<MainRepository> repositoryProvider;

  public LikeProductUseCase_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LikeProductUseCase get() {
    // Whatever repositoryProvider.get() returns is passed straight to the constructor, with no
    // null check in this factory.
    return new LikeProductUseCase(repositoryProvider.get());
  }
}
