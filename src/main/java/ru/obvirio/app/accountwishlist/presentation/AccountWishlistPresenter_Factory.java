/*
 * Dagger factory that builds an AccountWishlistPresenter from seven providers: a PublishSubject of
 * Result, the AccountWishlistMapper, and the GetAccountWishlistUseCase, RemoveWishlistItemUseCase,
 * AddtoCartUseCase, GetSizesUseCase and GetFavoriteSlidesUseCase. The constructor stores the
 * providers without calling them, so no dependency is created until get runs. Every get calls each
 * provider once and passes the values to the presenter constructor in a fixed order. That order
 * must stay in step with the constructor's parameters. Scope metadata names PerAccountWishlist,
 * but this class holds no instance between calls.
 */
package ru.obvirio.app.accountwishlist.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import ru.obvirio.app.accountwishlist.domain.AddtoCartUseCase;
import ru.obvirio.app.accountwishlist.domain.getsizes.GetSizesUseCase;
import ru.obvirio.app.accountwishlist.domain.getstoriespage.GetFavoriteSlidesUseCase;
import ru.obvirio.app.accountwishlist.domain.getwishlist.GetAccountWishlistUseCase;
import ru.obvirio.app.accountwishlist.domain.removewishlist.RemoveWishlistItemUseCase;
import ru.obvirio.app.core.domain.model.Result;

@ScopeMetadata("ru.obvirio.app.accountwishlist.di.PerAccountWishlist")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountWishlistPresenter_Factory implements Factory<AccountWishlistPresenter> {
  // Supplies the subject passed as the presenter's first argument. Whether two presenters share
  // one subject depends on how the component binds PublishSubject of Result, not on this factory.
  private final Provider<PublishSubject<Result>> resultsSubjectProvider;

  private final Provider<AccountWishlistMapper> mapperProvider;

  private final Provider<GetAccountWishlistUseCase> getAccountWishlistUseCaseProvider;

  private final Provider<RemoveWishlistItemUseCase> removeWishlistItemUseCaseProvider;

  private final Provider<AddtoCartUseCase> addToCartUseCaseProvider;

  private final Provider<GetSizesUseCase> getSizesUseCaseProvider;

  private final Provider<GetFavoriteSlidesUseCase> getFavoriteSlidesUseCaseProvider;

  public AccountWishlistPresenter_Factory(Provider<PublishSubject<Result>> resultsSubjectProvider,
      Provider<AccountWishlistMapper> mapperProvider,
      Provider<GetAccountWishlistUseCase> getAccountWishlistUseCaseProvider,
      Provider<RemoveWishlistItemUseCase> removeWishlistItemUseCaseProvider,
      Provider<AddtoCartUseCase> addToCartUseCaseProvider,
      Provider<GetSizesUseCase> getSizesUseCaseProvider,
      Provider<GetFavoriteSlidesUseCase> getFavoriteSlidesUseCaseProvider) {
    this.resultsSubjectProvider = resultsSubjectProvider;
    this.mapperProvider = mapperProvider;
    this.getAccountWishlistUseCaseProvider = getAccountWishlistUseCaseProvider;
    this.removeWishlistItemUseCaseProvider = removeWishlistItemUseCaseProvider;
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
    this.getSizesUseCaseProvider = getSizesUseCaseProvider;
    this.getFavoriteSlidesUseCaseProvider = getFavoriteSlidesUseCaseProvider;
  }

  @Override
  public AccountWishlistPresenter get() {
    // Builds a new presenter on every call. Any reuse of one presenter comes from the component's
    // scoping around this factory.
    return new AccountWishlistPresenter(resultsSubjectProvider.get(), mapperProvider.get(),
        getAccountWishlistUseCaseProvider.get(), removeWishlistItemUseCaseProvider.get(),
        addToCartUseCaseProvider.get(), getSizesUseCaseProvider.get(),
        getFavoriteSlidesUseCaseProvider.get());
  }
}
