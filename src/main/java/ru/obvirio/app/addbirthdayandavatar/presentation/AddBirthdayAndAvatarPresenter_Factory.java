/*
 * Dagger factory for AddBirthdayAndAvatarPresenter. It holds five raw providers and builds a new
 * presenter on each get, casting each value to the constructor's parameter type. No instance is
 * kept, and the ScopeMetadata names no scope.
 */
package ru.obvirio.app.addbirthdayandavatar.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

import ru.obvirio.app.addbirthdayandavatar.domain.getuser.GetUserUseCase;
import ru.obvirio.app.addbirthdayandavatar.domain.savebirthday.SaveBirthdayUseCase;
import ru.obvirio.app.addbirthdayandavatar.domain.savebirthdayandavatar.SaveBirthdayAndAvatarUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddBirthdayAndAvatarPresenter_Factory implements Factory<AddBirthdayAndAvatarPresenter> {
  public final Provider resultsSubjectProvider;

  public final Provider mapperProvider;

  public final Provider getUserUseCaseProvider;

  public final Provider saveBirthdayAndAvatarUseCaseProvider;

  public final Provider saveBirthdayUseCaseProvider;

  public AddBirthdayAndAvatarPresenter_Factory(Provider resultsSubjectProvider, Provider mapperProvider,
      Provider getUserUseCaseProvider, Provider saveBirthdayAndAvatarUseCaseProvider,
      Provider saveBirthdayUseCaseProvider) {
    this.resultsSubjectProvider = resultsSubjectProvider;
    this.mapperProvider = mapperProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.saveBirthdayAndAvatarUseCaseProvider = saveBirthdayAndAvatarUseCaseProvider;
    this.saveBirthdayUseCaseProvider = saveBirthdayUseCaseProvider;
  }

  @Override
  public AddBirthdayAndAvatarPresenter get() {
    // Values go in constructor order, with the avatar use case before the birth-date one. A
    // provider wired to the wrong slot fails its cast with ClassCastException at this call.
    return new AddBirthdayAndAvatarPresenter(
        (PublishSubject) resultsSubjectProvider.get(),
        (AddBirthdayAndAvatarMapper) mapperProvider.get(),
        (GetUserUseCase) getUserUseCaseProvider.get(),
        (SaveBirthdayAndAvatarUseCase) saveBirthdayAndAvatarUseCaseProvider.get(),
        (SaveBirthdayUseCase) saveBirthdayUseCaseProvider.get());
  }
}
