/*
 * Dagger factory that builds a new GetUserUseCase on each call from the repository its raw
 * provider yields.
 */
package ru.obvirio.app.addbirthdayandavatar.domain.getuser;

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
public final class GetUserUseCase_Factory implements Factory<GetUserUseCase> {
  public final Provider repositoryProvider;

  public GetUserUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserUseCase get() {
    // A provider value that is not an AddBirthdayAndAvatarRepository fails this cast with
    // ClassCastException.
    return new GetUserUseCase((AddBirthdayAndAvatarRepository) repositoryProvider.get());
  }
}
