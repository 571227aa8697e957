/*
 * Builds a RemovePublicationUseCase around the repository taken from repositoryProvider. Each get
 * asks the provider again and returns a new use case; the PerAccountPublication scope is only
 * recorded in the metadata annotation.
 */
package ru.obvirio.app.accountpublication.domain.remove;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.accountpublication.domain.AccountPublicationRepository;

@ScopeMetadata("ru.obvirio.app.accountpublication.di.PerAccountPublication")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemovePublicationUseCase_Factory implements Factory<RemovePublicationUseCase> {
  private final Provider<AccountPublicationRepository> repositoryProvider;

  public RemovePublicationUseCase_Factory(Provider<AccountPublicationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemovePublicationUseCase get() {
    return new RemovePublicationUseCase(repositoryProvider.get());
  }
}
