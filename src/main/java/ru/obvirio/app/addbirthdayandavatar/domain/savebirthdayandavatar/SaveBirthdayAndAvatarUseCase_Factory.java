/*
 * Dagger factory that builds a new SaveBirthdayAndAvatarUseCase on each call. It casts its raw
 * provider's value to the repository interface, and a value of another type throws
 * ClassCastException.
 */
package ru.obvirio.app.addbirthdayandavatar.domain.savebirthdayandavatar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.addbirthdayandavatar.domain.AddBirthdayAndAvatarRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveBirthdayAndAvatarUseCase_Factory implements Factory<SaveBirthdayAndAvatarUseCase> {
  public final Provider repositoryProvider;

  public SaveBirthdayAndAvatarUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveBirthdayAndAvatarUseCase get() {
    return new SaveBirthdayAndAvatarUseCase((AddBirthdayAndAvatarRepository) repositoryProvider.get());
  }
}
