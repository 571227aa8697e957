/*
 * Dagger members injector whose injectMembers does nothing with the fragment it receives. Calling
 * it alone leaves modelFactory and analyticsSender unset.
 */
package ru.obvirio.app.stories.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class StoriesPagerForNewStoriesFragment_MembersInjector implements MembersInjector<StoriesPagerForNewStoriesFragment> {
  // The fields are set directly by DaggerStoriesComponent.
  @Override
  public void injectMembers(StoriesPagerForNewStoriesFragment instance) {
  }
}
