/*
 * Dagger members injector for MainPresenterFragment; its injectMembers assigns nothing, so a
 * fragment passed through it stays as it was.
 */
package ru.obvirio.app.main.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainPresenterFragment_MembersInjector implements MembersInjector<MainPresenterFragment> {
  @Override
  public void injectMembers(MainPresenterFragment instance) {
  }
}
