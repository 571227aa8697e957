package ru.obvirio.app.streamsales.presentation.my_streams;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger member injector for MyStreamsFragment. Its injectMembers is empty:
 * the component sets the view model factory itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class MyStreamsFragment_MembersInjector implements MembersInjector<MyStreamsFragment> {

  @Override
  public void injectMembers(MyStreamsFragment instance) {
  }
}
