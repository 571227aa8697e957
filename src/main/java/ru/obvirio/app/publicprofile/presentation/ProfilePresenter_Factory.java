/*
 * Creates a ProfilePresenter on demand from twelve providers kept in one array. The constructor
 * fixes each provider's slot, and get() reads slots 0 to 11 in that same order, casting each value
 * to the type of the matching presenter parameter. Nothing is cached here: each get() call builds
 * a new presenter and asks every provider again.
 */
package ru.obvirio.app.publicprofile.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.PublishSubject;

import ru.obvirio.app.publicprofile.domain.favorites.GetFavoritesUseCase;
import ru.obvirio.app.publicprofile.domain.followings.GetFollowingsUseCase;
import ru.obvirio.app.publicprofile.domain.likedbrands.GetLikedBrandsUseCase;
import ru.obvirio.app.publicprofile.domain.products.GetProductsUseCase;
import ru.obvirio.app.publicprofile.domain.profile.GetBansUseCase;
import ru.obvirio.app.publicprofile.domain.profile.GetProfileUseCase;
import ru.obvirio.app.publicprofile.domain.stories.GetStoriesUseCase;
import ru.obvirio.app.publicprofile.domain.subscribe.SubscribeUseCase;
import ru.obvirio.app.publicprofile.domain.unsubscribe.UnsubscribeUseCase;

/**
 * Builds ProfilePresenter from its twelve providers, read in the constructor's order.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  /**
   * Slot i holds the provider for the presenter's i-th argument. Swapping two entries still
   * compiles, but get() then throws ClassCastException where the two types differ.
   */
  public final Provider[] providers;

  public ProfilePresenter_Factory(Provider resultsSubject, Provider mapper, Provider products,
      Provider profile, Provider bans, Provider favorites, Provider subscribe, Provider unsubscribe,
      Provider likedBrands, Provider followings, Provider userId, Provider stories) {
    this.providers = new Provider[] {resultsSubject, mapper, products, profile, bans, favorites,
        subscribe, unsubscribe, likedBrands, followings, userId, stories};
  }

  @Override
  public ProfilePresenter get() {
    // Java evaluates the arguments left to right, so the providers are read in slot order 0 to 11.
    // A provider that throws stops construction before any later slot is read.
    return new ProfilePresenter((PublishSubject) providers[0].get(), (ProfileMapper) providers[1].get(),
        (GetProductsUseCase) providers[2].get(), (GetProfileUseCase) providers[3].get(),
        (GetBansUseCase) providers[4].get(), (GetFavoritesUseCase) providers[5].get(),
        (SubscribeUseCase) providers[6].get(), (UnsubscribeUseCase) providers[7].get(),
        (GetLikedBrandsUseCase) providers[8].get(), (GetFollowingsUseCase) providers[9].get(),
        (Long) providers[10].get(), (GetStoriesUseCase) providers[11].get());
  }
}
