/*
 * Supplies Dagger with UpdateSexUseCase instances. Each get() call asks the repository provider
 * for an AccountMenuRepository and passes it into a new use case, and the factory caches nothing.
 */
package ru.obvirio.app.accountmenu.domain.updatesex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obvirio.app.accountmenu.domain.AccountMenuRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateSexUseCase_Factory implements Factory<UpdateSexUseCase> {
  public final Provider<AccountMenuRepository> repositoryProvider;

  public UpdateSexUseCase_Factory(Provider<AccountMenuRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateSexUseCase get() {
    // The provider is consulted only here, when a use case is requested, so its binding decides
    // whether repositories repeat.
    return new UpdateSexUseCase(repositoryProvider.get());
  }
}
