/*
 * Dagger members injector for CreateStreamFragment whose injectMembers is empty, so it assigns
 * nothing to the fragment.
 */
package ru.obvirio.app.streamsales.presentation.create_stream;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CreateStreamFragment_MembersInjector implements MembersInjector<CreateStreamFragment> {
  @Override
  public void injectMembers(CreateStreamFragment instance) {
  }
}
