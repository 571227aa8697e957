/*
 * Supplies Dagger with UploadAvatarUseCase instances. Each get() call pulls an
 * AccountMenuRepository from the provider and builds a new use case around it, and no instance is
 * kept.
 */
package ru.obvirio.app.accountmenu.domain.uploadavatar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.accountmenu.domain.AccountMenuRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadAvatarUseCase_Factory implements Factory<UploadAvatarUseCase> {
  // This is Dagger's internal Provider type, not the javax.inject one the other use case factories
  // hold, and only its get() is called.
  public final Provider<AccountMenuRepository> repositoryProvider;

  public UploadAvatarUseCase_Factory(Provider<AccountMenuRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UploadAvatarUseCase get() {
    return new UploadAvatarUseCase(repositoryProvider.get());
  }
}
