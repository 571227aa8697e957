/*
 * Dagger factory that builds a GetPublicationUseCase around a repository fetched from
 * repositoryProvider at the moment of each call.
 */
package ru.obvirio.app.accountpublication.domain.get;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.accountpublication.domain.AccountPublicationRepository;

/**
 * Creates a separate GetPublicationUseCase for each get() call. DaggerAccountPublicationComponent
 * passes this factory to DoubleCheck.provider before use.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPublicationUseCase_Factory implements Factory<GetPublicationUseCase> {
  public final Provider<AccountPublicationRepository> repositoryProvider;

  public GetPublicationUseCase_Factory(Provider<AccountPublicationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPublicationUseCase get() {
    // In this component, repositoryProvider is the cached repository provider. Each new use case
    // built here therefore still wraps the same repository object.
    return new GetPublicationUseCase(repositoryProvider.get());
  }
}
