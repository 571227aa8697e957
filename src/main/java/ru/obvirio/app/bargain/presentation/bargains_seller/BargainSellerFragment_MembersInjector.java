package ru.obvirio.app.bargain.presentation.bargains_seller;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated injector type for BargainSellerFragment. It declares nothing of its own.
 */
@QualifierMetadata
@DaggerGenerated
public final class BargainSellerFragment_MembersInjector implements MembersInjector<BargainSellerFragment> {
  @Override
  public void injectMembers(BargainSellerFragment instance) {
  }
}
