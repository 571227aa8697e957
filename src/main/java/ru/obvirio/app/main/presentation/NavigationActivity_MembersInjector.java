/*
 * Dagger members injector for NavigationActivity; injectMembers is empty, so the instance passed
 * in is left untouched.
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
public final class NavigationActivity_MembersInjector implements MembersInjector<NavigationActivity> {
  @Override
  public void injectMembers(NavigationActivity instance) {
  }
}
