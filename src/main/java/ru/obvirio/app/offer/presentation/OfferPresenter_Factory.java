/*
 * Dagger Factory that builds an OfferPresenter from the app-wide results subject, the mapper and
 * the three offer use cases, each taken from its own provider. DaggerOfferComponent passes these
 * providers in and wraps the factory in DoubleCheck, so the presenter is built once per component,
 * on first injection.
 */
package ru.obvirio.app.offer.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

import ru.obvirio.app.core.domain.model.Result;
import ru.obvirio.app.offer.domain.addtocart.AddToCartUseCase;
import ru.obvirio.app.offer.domain.getoffers.GetOfferStateUseCase;
import ru.obvirio.app.offer.domain.offerprice.OfferPriceUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfferPresenter_Factory implements Factory<OfferPresenter> {
  /**
   * Supplies the PublishSubject of Result; in DaggerOfferComponent it comes uncached from
   * ApplicationComponent.
   */
  public final Provider<PublishSubject<Result>> subjectProvider;

  public final Provider<OfferMapper> mapperProvider;

  public final Provider<GetOfferStateUseCase> getOfferStateUseCaseProvider;

  public final Provider<OfferPriceUseCase> offerPriceUseCaseProvider;

  public final Provider<AddToCartUseCase> addToCartUseCaseProvider;

  public OfferPresenter_Factory(Provider<PublishSubject<Result>> subjectProvider,
      Provider<OfferMapper> mapperProvider,
      Provider<GetOfferStateUseCase> getOfferStateUseCaseProvider,
      Provider<OfferPriceUseCase> offerPriceUseCaseProvider,
      Provider<AddToCartUseCase> addToCartUseCaseProvider) {
    this.subjectProvider = subjectProvider;
    this.mapperProvider = mapperProvider;
    this.getOfferStateUseCaseProvider = getOfferStateUseCaseProvider;
    this.offerPriceUseCaseProvider = offerPriceUseCaseProvider;
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
  }

  @Override
  public OfferPresenter get() {
    // Arguments are resolved in this order and must line up with OfferPresenter's constructor
    // parameters. Each call builds a new presenter with fresh reads from every provider.
    return new OfferPresenter(subjectProvider.get(), mapperProvider.get(), getOfferStateUseCaseProvider.get(), offerPriceUseCaseProvider.get(), addToCartUseCaseProvider.get());
  }
}
