/*
 * Dagger factory for the AddBirthdayAndAvatarRepository binding. It takes the implementation from
 * a raw provider, casts it, and returns it through the module's providesRepository method. No
 * instance is kept between calls.
 */
package ru.obvirio.app.addbirthdayandavatar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.obvirio.app.addbirthdayandavatar.data.AddBirthdayAndAvatarRepositoryImpl;
import ru.obvirio.app.addbirthdayandavatar.domain.AddBirthdayAndAvatarRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddBirthdayAndAvatarModule_ProvidesRepositoryFactory implements Factory<AddBirthdayAndAvatarRepository> {
  public final AddBirthdayAndAvatarModule module;

  public final Provider repositoryProvider;

  public AddBirthdayAndAvatarModule_ProvidesRepositoryFactory(AddBirthdayAndAvatarModule module,
      Provider repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddBirthdayAndAvatarRepository get() {
    // A provider yielding anything other than AddBirthdayAndAvatarRepositoryImpl fails the cast
    // here. A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.providesRepository((AddBirthdayAndAvatarRepositoryImpl) repositoryProvider.get()));
  }
}
