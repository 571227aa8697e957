/*
 * Supplies the AccountPublicationRepository interface by passing the
 * AccountPublicationRepositoryImpl from its provider to the module's repository method. Every get
 * asks the provider again and calls the method anew, and a null result makes
 * checkNotNullFromProvides throw a NullPointerException. As with the API factory, the
 * PerAccountPublication scope appears here only in the metadata annotation.
 */
package ru.obvirio.app.accountpublication.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.accountpublication.data.AccountPublicationRepositoryImpl;
import ru.obvirio.app.accountpublication.domain.AccountPublicationRepository;

@ScopeMetadata("ru.obvirio.app.accountpublication.di.PerAccountPublication")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountPublicationModule_RepositoryFactory implements Factory<AccountPublicationRepository> {
  private final AccountPublicationModule module;

  private final Provider<AccountPublicationRepositoryImpl> repositoryProvider;

  public AccountPublicationModule_RepositoryFactory(AccountPublicationModule module,
      Provider<AccountPublicationRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountPublicationRepository get() {
    return Preconditions.checkNotNullFromProvides(module.repository(repositoryProvider.get()));
  }
}
