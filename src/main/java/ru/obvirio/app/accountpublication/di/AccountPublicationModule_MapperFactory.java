/*
 * Dagger factory for the publication mapper. It holds the module it was given, but always returns
 * the shared AccountPublicationMapper.INSTANCE singleton instead of building a mapper.
 */
package ru.obvirio.app.accountpublication.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.accountpublication.presentation.AccountPublicationMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountPublicationModule_MapperFactory implements Factory<AccountPublicationMapper> {
  public final AccountPublicationModule module;

  public AccountPublicationModule_MapperFactory(AccountPublicationModule module) {
    this.module = module;
  }

  @Override
  public AccountPublicationMapper get() {
    // Every caller gets this same object, so no per-call mapper state exists.
    return AccountPublicationMapper.INSTANCE;
  }
}
