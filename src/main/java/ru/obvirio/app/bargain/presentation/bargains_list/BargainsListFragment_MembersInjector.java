/*
 * Dagger members injector for BargainsListFragment; injectMembers assigns nothing, so the fragment
 * gets no field injection through it.
 */
package ru.obvirio.app.bargain.presentation.bargains_list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BargainsListFragment_MembersInjector implements MembersInjector<BargainsListFragment> {
  @Override
  public void injectMembers(BargainsListFragment instance) {
  }
}
