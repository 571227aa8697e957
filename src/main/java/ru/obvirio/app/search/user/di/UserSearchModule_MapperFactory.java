/*
 * Supplies the user search mapper. get() returns the shared UserSearchMapper.INSTANCE without
 * touching the stored module, so every call yields the same object.
 */
package ru.obvirio.app.search.user.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.search.user.presentation.UserSearchMapper;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class UserSearchModule_MapperFactory implements Factory<UserSearchMapper> {
  public final UserSearchModule module;

  public UserSearchModule_MapperFactory(UserSearchModule module) {
    this.module = module;
  }

  @Override
  public final UserSearchMapper get() {
    return UserSearchMapper.INSTANCE;
  }
}
