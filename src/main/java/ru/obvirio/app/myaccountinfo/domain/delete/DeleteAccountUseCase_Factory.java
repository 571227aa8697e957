/*
 * Supplies DeleteAccountUseCase instances: each get() pulls a MyAccountInfoRepository from the
 * provider given at construction, casts it and wraps it in a new use case. Any caching comes from
 * the caller wrapping this factory, as the account info component does.
 */
package ru.obvirio.app.myaccountinfo.domain.delete;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.myaccountinfo.domain.MyAccountInfoRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeleteAccountUseCase_Factory implements Factory<DeleteAccountUseCase> {
  public final Provider repositoryProvider;

  public DeleteAccountUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final DeleteAccountUseCase get() {
    MyAccountInfoRepository repository = (MyAccountInfoRepository) repositoryProvider.get();
    return new DeleteAccountUseCase(repository);
  }
}
