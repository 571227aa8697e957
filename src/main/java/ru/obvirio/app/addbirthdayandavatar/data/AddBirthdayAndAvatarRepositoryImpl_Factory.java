/*
 * Produces AddBirthdayAndAvatarRepositoryImpl objects, each built around the
 * AddBirthdayAndAvatarApi that apiProvider returns when get runs.
 */
package ru.obvirio.app.addbirthdayandavatar.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AddBirthdayAndAvatarRepositoryImpl_Factory implements Factory<AddBirthdayAndAvatarRepositoryImpl> {
  public final Provider<AddBirthdayAndAvatarApi> apiProvider;

  public AddBirthdayAndAvatarRepositoryImpl_Factory(Provider<AddBirthdayAndAvatarApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AddBirthdayAndAvatarRepositoryImpl get() {
    // DaggerAddBirthdayAndAvatarComponent wraps this factory in DoubleCheck, so within one
    // component this get runs at most once.
    return new AddBirthdayAndAvatarRepositoryImpl(apiProvider.get());
  }
}
