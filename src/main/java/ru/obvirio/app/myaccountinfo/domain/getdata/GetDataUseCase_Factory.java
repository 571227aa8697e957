/*
 * Supplies GetDataUseCase instances: each get() pulls a MyAccountInfoRepository from the provider
 * given at construction, casts it and wraps it in a new use case. Any caching comes from the
 * caller wrapping this factory, as the account info component does.
 */
package ru.obvirio.app.myaccountinfo.domain.getdata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.myaccountinfo.domain.MyAccountInfoRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetDataUseCase_Factory implements Factory<GetDataUseCase> {
  public final Provider repositoryProvider;

  public GetDataUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final GetDataUseCase get() {
    MyAccountInfoRepository repository = (MyAccountInfoRepository) repositoryProvider.get();
    return new GetDataUseCase(repository);
  }
}
