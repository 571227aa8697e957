/*
 * Builds a CatalogPresenter from six providers: the mapper, a subject of Result values, and the
 * use cases that load a page, subscribe to a brand, unsubscribe from a brand and get a brand. The
 * constructor only stores the providers. They are read inside get(), so each call asks every
 * provider again and returns a new presenter. Whether presenters share a subject or use case
 * depends on the providers passed in.
 */
package ru.obvirio.app.catalog.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ru.obvirio.app.catalog.domain.getbrand.GetBrandUseCase;
import ru.obvirio.app.catalog.domain.page.GetPageUseCase;
import ru.obvirio.app.catalog.domain.subscribebrand.SubscribeBrandUseCase;
import ru.obvirio.app.catalog.domain.unsubscribebrand.UnsubscribeBrandUseCase;
import ru.obvirio.app.core.domain.model.Result;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("all")
public final class CatalogPresenter_Factory implements Factory<CatalogPresenter> {
  private final Provider<CatalogMapper> mapperProvider;

  private final Provider<PublishSubject<Result>> resultsSubjectProvider;

  private final Provider<GetPageUseCase> getPageUseCaseProvider;

  private final Provider<SubscribeBrandUseCase> subscribeBrandUseCaseProvider;

  private final Provider<UnsubscribeBrandUseCase> unsubscribeBrandUseCaseProvider;

  private final Provider<GetBrandUseCase> getBrandUseCaseProvider;

  /**
   * Nothing is resolved here, so building the factory creates no use case, mapper or subject.
   */
  public CatalogPresenter_Factory(Provider<CatalogMapper> mapperProvider,
      Provider<PublishSubject<Result>> resultsSubjectProvider,
      Provider<GetPageUseCase> getPageUseCaseProvider,
      Provider<SubscribeBrandUseCase> subscribeBrandUseCaseProvider,
      Provider<UnsubscribeBrandUseCase> unsubscribeBrandUseCaseProvider,
      Provider<GetBrandUseCase> getBrandUseCaseProvider) {
    this.mapperProvider = mapperProvider;
    this.resultsSubjectProvider = resultsSubjectProvider;
    this.getPageUseCaseProvider = getPageUseCaseProvider;
    this.subscribeBrandUseCaseProvider = subscribeBrandUseCaseProvider;
    this.unsubscribeBrandUseCaseProvider = unsubscribeBrandUseCaseProvider;
    this.getBrandUseCaseProvider = getBrandUseCaseProvider;
  }

  @Override
  public CatalogPresenter get() {
    // Arguments follow CatalogPresenter's constructor order, not this factory's. The mapper comes
    // first here but is passed last, so keep the two orders matched when either changes.
    return new CatalogPresenter(resultsSubjectProvider.get(), getPageUseCaseProvider.get(),
        subscribeBrandUseCaseProvider.get(), unsubscribeBrandUseCaseProvider.get(),
        getBrandUseCaseProvider.get(), mapperProvider.get());
  }
}
