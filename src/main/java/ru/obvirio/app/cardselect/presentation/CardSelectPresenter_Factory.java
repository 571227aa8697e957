/*
 * Constructs a CardSelectPresenter from five providers: the results subject, the mapper, and use
 * cases for fetching cards, starting an order and resuming an order. get() calls each provider
 * once, in constructor-argument order, and passes the values straight through. Any sharing of
 * these dependencies therefore comes from how the component that built this factory wrapped the
 * providers.
 */
package ru.obvirio.app.cardselect.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

import ru.obvirio.app.cardselect.domain.getcards.GetCardsUseCase;
import ru.obvirio.app.cardselect.domain.initorder.OrderInitUseCase;
import ru.obvirio.app.cardselect.domain.resumeorder.ResumeOrderUseCase;
import ru.obvirio.app.core.domain.model.Result;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardSelectPresenter_Factory implements Factory<CardSelectPresenter> {
  public final Provider<PublishSubject<Result>> subjectProvider;

  public final Provider<CardSelectMapper> mapperProvider;

  public final Provider<GetCardsUseCase> getCardsUseCaseProvider;

  public final Provider<OrderInitUseCase> orderInitUseCaseProvider;

  public final Provider<ResumeOrderUseCase> resumeOrderUseCaseProvider;

  // Parameter order must match what the caller passes; each provider has a distinct type, so a
  // swap would fail to compile rather than pass the wrong object.
  public CardSelectPresenter_Factory(Provider<PublishSubject<Result>> subjectProvider,
      Provider<CardSelectMapper> mapperProvider,
      Provider<GetCardsUseCase> getCardsUseCaseProvider,
      Provider<OrderInitUseCase> orderInitUseCaseProvider,
      Provider<ResumeOrderUseCase> resumeOrderUseCaseProvider) {
    this.subjectProvider = subjectProvider;
    this.mapperProvider = mapperProvider;
    this.getCardsUseCaseProvider = getCardsUseCaseProvider;
    this.orderInitUseCaseProvider = orderInitUseCaseProvider;
    this.resumeOrderUseCaseProvider = resumeOrderUseCaseProvider;
  }

  @Override
  public CardSelectPresenter get() {
    return new CardSelectPresenter(subjectProvider.get(), mapperProvider.get(), getCardsUseCaseProvider.get(), orderInitUseCaseProvider.get(), resumeOrderUseCaseProvider.get());
  }
}
