/*
 * Implements Dagger's MembersInjector for BargainBuyerFragment with an empty body, so injecting
 * members leaves the fragment as it was.
 */
package ru.obvirio.app.bargain.presentation.bargains_buyer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BargainBuyerFragment_MembersInjector implements MembersInjector<BargainBuyerFragment> {
  @Override
  public void injectMembers(BargainBuyerFragment instance) {
  }
}
