package ru.obvirio.app.streamsales.presentation.my_streams;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger member injector for ProfileStreamsScreen. Its injectMembers is empty:
 * the component sets the view model factory itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class ProfileStreamsScreen_MembersInjector implements MembersInjector<ProfileStreamsScreen> {

  @Override
  public void injectMembers(ProfileStreamsScreen instance) {
  }
}
