/*
 * Implements MembersInjector for HoldFragment, but injectMembers leaves the instance untouched, so
 * calling it changes no field.
 */
package ru.obvirio.app.holding.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class HoldFragment_MembersInjector implements MembersInjector<HoldFragment> {
  // The component assigns the fragment's fields itself
  @Override
  public void injectMembers(HoldFragment instance) {
  }
}
