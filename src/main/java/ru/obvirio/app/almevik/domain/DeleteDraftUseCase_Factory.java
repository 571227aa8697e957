/*
 * Dagger factory that creates a DeleteDraftUseCase around the AlmeVikRepository returned by its
 * provider.
 */
package ru.obvirio.app.almevik.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteDraftUseCase_Factory implements Factory<DeleteDraftUseCase> {
  public final Provider<AlmeVikRepository> repositoryProvider;

  public DeleteDraftUseCase_Factory(Provider<AlmeVikRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteDraftUseCase get() {
    // Each call builds a new use case and asks the provider again, so this factory alone does not
    // make the repository shared.
    return new DeleteDraftUseCase(repositoryProvider.get());
  }
}
