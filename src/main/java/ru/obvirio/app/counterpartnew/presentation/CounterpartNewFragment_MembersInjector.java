/*
 * Dagger MembersInjector for CounterpartNewFragment; injectMembers throws a NullPointerException,
 * and DaggerCounterpartNewComponent's inject sets the fragment's factory itself.
 */
package ru.obvirio.app.counterpartnew.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CounterpartNewFragment_MembersInjector implements MembersInjector<CounterpartNewFragment> {
  @Override
  public void injectMembers(CounterpartNewFragment instance) {
    throw null;
  }
}
