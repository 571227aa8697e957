/*
 * Dagger factory that builds a new UnpublishUseCase on every get() call. It hands the use case the
 * repository it gets from repositoryProvider, so whether use cases share one repository depends on
 * that provider.
 */
package ru.obvirio.app.accountproductsnew.domain.unpublish;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.accountproductsnew.domain.AccountProductsNewRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnpublishUseCase_Factory implements Factory<UnpublishUseCase> {
  public final Provider<AccountProductsNewRepository> repositoryProvider;

  public UnpublishUseCase_Factory(Provider<AccountProductsNewRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnpublishUseCase get() {
    // The repository is fetched here at each call rather than in the constructor, so building the
    // factory never creates a repository.
    return new UnpublishUseCase(repositoryProvider.get());
  }
}
