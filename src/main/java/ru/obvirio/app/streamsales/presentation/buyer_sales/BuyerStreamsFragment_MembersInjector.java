/*
 * Dagger members injector for BuyerStreamsFragment that injects nothing. injectMembers returns
 * without reading or changing the instance, and the injector holds no providers.
 */
package ru.obvirio.app.streamsales.presentation.buyer_sales;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BuyerStreamsFragment_MembersInjector implements MembersInjector<BuyerStreamsFragment> {
  public BuyerStreamsFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(BuyerStreamsFragment instance) {
  }
}
