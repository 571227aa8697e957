/*
 * Dagger members injector for BuyerStreamDetailsFragment whose injectMembers has an empty body, so
 * it sets nothing on the fragment.
 */
package ru.obvirio.app.streamsales.presentation.buyer_stream;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BuyerStreamDetailsFragment_MembersInjector implements MembersInjector<BuyerStreamDetailsFragment> {
  @Override
  public void injectMembers(BuyerStreamDetailsFragment instance) {
  }
}
