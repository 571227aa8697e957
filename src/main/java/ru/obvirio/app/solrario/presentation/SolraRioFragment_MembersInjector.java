/*
 * Members injector for SolraRioFragment whose injectMembers sets no fields and leaves the passed
 * instance as it was.
 */
package ru.obvirio.app.solrario.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SolraRioFragment_MembersInjector implements MembersInjector<SolraRioFragment> {
  @Override
  public void injectMembers(SolraRioFragment instance) {
  }
}
