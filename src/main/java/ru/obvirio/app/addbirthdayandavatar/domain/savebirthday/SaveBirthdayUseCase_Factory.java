/*
 * Dagger factory that builds a new SaveBirthdayUseCase on each call, casting its raw provider's
 * value to the repository interface; another type fails with ClassCastException.
 */
package ru.obvirio.app.addbirthdayandavatar.domain.savebirthday;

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
public final class SaveBirthdayUseCase_Factory implements Factory<SaveBirthdayUseCase> {
  public final Provider repositoryProvider;

  public SaveBirthdayUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveBirthdayUseCase get() {
    return new SaveBirthdayUseCase((AddBirthdayAndAvatarRepository) repositoryProvider.get());
  }
}
