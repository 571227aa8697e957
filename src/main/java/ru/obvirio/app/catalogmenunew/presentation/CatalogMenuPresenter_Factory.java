/*
 * Supplies Dagger with CatalogMenuPresenter instances. It keeps one provider per presenter
 * dependency and, on each get, asks every provider for a value and passes them all to the
 * presenter constructor. The dependencies are a mapper, a PublishSubject of Result, and use cases
 * for loading categories, brands, top brands and liked brands, subscribing and unsubscribing
 * brands, and getting sex. Nothing is cached here, so each get yields a new presenter. Whether any
 * dependency is shared between presenters depends only on how its provider is scoped.
 */
package ru.obvirio.app.catalogmenunew.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ru.obvirio.app.catalogmenunew.domain.getsex.GetSexUseCase;
import ru.obvirio.app.catalogmenunew.domain.loadbrands.LoadBrandsUseCase;
import ru.obvirio.app.catalogmenunew.domain.loadcategory.LoadCategoryUseCase;
import ru.obvirio.app.catalogmenunew.domain.loadlikedbrands.GetLikedBrandsUseCase;
import ru.obvirio.app.catalogmenunew.domain.loadtopbrands.LoadTopBrandsUseCase;
import ru.obvirio.app.catalogmenunew.domain.subscribebrand.SubscribeBrandUseCase;
import ru.obvirio.app.catalogmenunew.domain.unsubscribebrand.UnsubscribeBrandUseCase;
import ru.obvirio.app.core.domain.model.Result;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogMenuPresenter_Factory implements Factory<CatalogMenuPresenter> {
  public final Provider<CatalogMapper> mapperProvider;

  public final Provider<LoadCategoryUseCase> loadCategoryUseCaseProvider;

  public final Provider<LoadBrandsUseCase> loadBrandsUseCaseProvider;

  public final Provider<LoadTopBrandsUseCase> loadTopBrandsUseCaseProvider;

  public final Provider<SubscribeBrandUseCase> subscribeBrandUseCaseProvider;

  public final Provider<UnsubscribeBrandUseCase> unsubscribeBrandUseCaseProvider;

  public final Provider<GetSexUseCase> getSexUseCaseProvider;

  /**
   * This field alone uses Dagger's internal Provider type rather than javax.inject.Provider. Both
   * expose get, so get treats it like the others.
   */
  public final dagger.internal.Provider<GetLikedBrandsUseCase> getLikedBrandsUseCaseProvider;

  public final Provider<PublishSubject<Result>> subjectProvider;

  /**
   * Parameter order differs from the presenter's: the liked-brands provider comes first here but
   * is passed eighth to the presenter, so callers must follow this signature, not the presenter's.
   */
  public CatalogMenuPresenter_Factory(
      dagger.internal.Provider<GetLikedBrandsUseCase> getLikedBrandsUseCaseProvider,
      Provider<CatalogMapper> mapperProvider,
      Provider<LoadCategoryUseCase> loadCategoryUseCaseProvider,
      Provider<LoadBrandsUseCase> loadBrandsUseCaseProvider,
      Provider<LoadTopBrandsUseCase> loadTopBrandsUseCaseProvider,
      Provider<SubscribeBrandUseCase> subscribeBrandUseCaseProvider,
      Provider<UnsubscribeBrandUseCase> unsubscribeBrandUseCaseProvider,
      Provider<GetSexUseCase> getSexUseCaseProvider,
      Provider<PublishSubject<Result>> subjectProvider) {
    this.mapperProvider = mapperProvider;
    this.loadCategoryUseCaseProvider = loadCategoryUseCaseProvider;
    this.loadBrandsUseCaseProvider = loadBrandsUseCaseProvider;
    this.loadTopBrandsUseCaseProvider = loadTopBrandsUseCaseProvider;
    this.subscribeBrandUseCaseProvider = subscribeBrandUseCaseProvider;
    this.unsubscribeBrandUseCaseProvider = unsubscribeBrandUseCaseProvider;
    this.getSexUseCaseProvider = getSexUseCaseProvider;
    this.getLikedBrandsUseCaseProvider = getLikedBrandsUseCaseProvider;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public CatalogMenuPresenter get() {
    // Each provider's get is called in argument order. The liked-brands use case goes in eighth,
    // just before the subject.
    return new CatalogMenuPresenter(mapperProvider.get(), loadCategoryUseCaseProvider.get(), loadBrandsUseCaseProvider.get(), loadTopBrandsUseCaseProvider.get(), subscribeBrandUseCaseProvider.get(), unsubscribeBrandUseCaseProvider.get(), getSexUseCaseProvider.get(), getLikedBrandsUseCaseProvider.get(), subjectProvider.get());
  }
}
