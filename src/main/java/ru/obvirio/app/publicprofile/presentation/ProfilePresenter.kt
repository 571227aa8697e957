/*
 * Gathers the public profile screen's use cases, its ProfileMapper and the profile owner's userId
 * into one presenter, and hands the shared results subject to the generic Presenter base. Both
 * stream stages the base asks for are built on demand by ProfileStreamTransformer around this
 * instance, with an integer argument selecting the stage. Each call to eventsToResult or
 * stateReducer creates a new transformer object rather than reusing one.
 */
package ru.obvirio.app.publicprofile.presentation

import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.presentation.Presenter
import ru.obvirio.app.core.presentation.View
import ru.obvirio.app.publicprofile.di.PerPublicProfile
import ru.obvirio.app.publicprofile.domain.favorites.GetFavoritesUseCase
import ru.obvirio.app.publicprofile.domain.followings.GetFollowingsUseCase
import ru.obvirio.app.publicprofile.domain.likedbrands.GetLikedBrandsUseCase
import ru.obvirio.app.publicprofile.domain.products.GetProductsUseCase
import ru.obvirio.app.publicprofile.domain.profile.GetBansUseCase
import ru.obvirio.app.publicprofile.domain.profile.GetProfileUseCase
import ru.obvirio.app.publicprofile.domain.stories.GetStoriesUseCase
import ru.obvirio.app.publicprofile.domain.subscribe.SubscribeUseCase
import ru.obvirio.app.publicprofile.domain.unsubscribe.UnsubscribeUseCase

/**
 * resultsSubject has no val, so it is passed only to the Presenter superclass and is not a
 * property here; every other constructor parameter is a public property reachable by code holding
 * this presenter.
 */
@PerPublicProfile
class ProfilePresenter(
    resultsSubject: PublishSubject<Result>,
    val mapper: ProfileMapper,
    val productsUseCase: GetProductsUseCase,
    val profileUseCase: GetProfileUseCase,
    val bansUseCase: GetBansUseCase,
    val favoritesUseCase: GetFavoritesUseCase,
    val subscribeUseCase: SubscribeUseCase,
    val unsubscribeUseCase: UnsubscribeUseCase,
    val likedBrandsUseCase: GetLikedBrandsUseCase,
    val followingsUseCase: GetFollowingsUseCase,
    val userId: Long,
    val storiesUseCase: GetStoriesUseCase
) : Presenter<ProfileContract.Event, ProfileContract.State,
        View<ProfileContract.State, ProfileContract.Event>>(resultsSubject) {

    /**
     * Both transformers are ProfileStreamTransformer over this presenter and differ only in the
     * second argument: 1 turns events into results, 0 folds results into states.
     */
    @Suppress("UNCHECKED_CAST")
    override fun eventsToResult(): ObservableTransformer<ProfileContract.Event, Result> =
        ProfileStreamTransformer(this, 1) as ObservableTransformer<ProfileContract.Event, Result>

    /**
     * As in eventsToResult, generic type arguments are erased at runtime, so this cast is never
     * checked when it runs; an element of the wrong type would fail only later, where it is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun stateReducer(): ObservableTransformer<Result, ProfileContract.State> =
        ProfileStreamTransformer(this, 0) as ObservableTransformer<Result, ProfileContract.State>

}
