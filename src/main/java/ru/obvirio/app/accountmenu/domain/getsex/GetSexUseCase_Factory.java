/*
 * Supplies Dagger with GetSexUseCase instances. Each get() call takes an AccountMenuRepository
 * from the held provider and wraps it in a new use case, and the factory itself keeps no instance
 * between calls.
 */
package ru.obvirio.app.accountmenu.domain.getsex;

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
public final class GetSexUseCase_Factory implements Factory<GetSexUseCase> {
  public final Provider<AccountMenuRepository> repositoryProvider;

  public GetSexUseCase_Factory(Provider<AccountMenuRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSexUseCase get() {
    // The repository is requested on each call, so whether it is shared depends on how the
    // provider is bound.
    return new GetSexUseCase(repositoryProvider.get());
  }
}
