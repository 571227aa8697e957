/*
 * Dagger members injector for CounterpartConfirmFragment. injectMembers has an empty body, so this
 * class sets no fields on the fragment.
 */
package ru.obvirio.app.counterpartedit.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CounterpartConfirmFragment_MembersInjector implements MembersInjector<CounterpartConfirmFragment> {
  @Override
  public void injectMembers(CounterpartConfirmFragment instance) {
  }
}
