/*
 * Dagger members injector for ProfileFragment whose injectMembers sets nothing, so injection
 * leaves every field of the fragment unchanged.
 */
package ru.obvirio.app.publicprofile.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {

  @Override
  public void injectMembers(ProfileFragment instance) {}
}
