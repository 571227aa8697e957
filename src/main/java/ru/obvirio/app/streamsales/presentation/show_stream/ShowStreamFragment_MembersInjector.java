package ru.obvirio.app.streamsales.presentation.show_stream;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Holds no field-injection code: the component sets the view model factory itself.
 */
@DaggerGenerated
@QualifierMetadata
public final class ShowStreamFragment_MembersInjector implements MembersInjector<ShowStreamFragment> {

  @Override
  public void injectMembers(ShowStreamFragment instance) {
  }
}
