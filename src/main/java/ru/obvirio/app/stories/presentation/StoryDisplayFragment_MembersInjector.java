/*
 * Dagger members injector whose injectMembers leaves the fragment untouched. On its own it does
 * not set analyticsSender.
 */
package ru.obvirio.app.stories.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class StoryDisplayFragment_MembersInjector implements MembersInjector<StoryDisplayFragment> {
  // The fields are set directly by DaggerStoriesComponent.
  @Override
  public void injectMembers(StoryDisplayFragment instance) {
  }
}
