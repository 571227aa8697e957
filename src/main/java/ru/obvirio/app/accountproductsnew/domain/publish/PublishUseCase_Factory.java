/*
 * Dagger factory that builds a new PublishUseCase on every get() call. It hands the use case the
 * repository it gets from repositoryProvider, so whether use cases share one repository depends on
 * that provider.
 */
package ru.obvirio.app.accountproductsnew.domain.publish;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.accountproductsnew.domain.AccountProductsNewRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublishUseCase_Factory implements Factory<PublishUseCase> {
  public final Provider<AccountProductsNewRepository> repositoryProvider;

  public PublishUseCase_Factory(Provider<AccountProductsNewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PublishUseCase get() {
    // The repository is asked for on every call, not stored once in the constructor, so a provider
    // that caches returns the same repository each time.
    return new PublishUseCase(repositoryProvider.get());
  }
}
