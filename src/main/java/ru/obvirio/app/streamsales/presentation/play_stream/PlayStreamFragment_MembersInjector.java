package ru.obvirio.app.streamsales.presentation.play_stream;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger member injector for PlayStreamFragment. Its injectMembers is empty:
 * the component sets the view model factory itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class PlayStreamFragment_MembersInjector implements MembersInjector<PlayStreamFragment> {

  @Override
  public void injectMembers(PlayStreamFragment instance) {
  }
}
