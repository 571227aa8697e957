/*
 * Acts as an RxJava-style function whose behavior is set by the operation code given at
 * construction, working against the presenter's mapper and use cases. Code 0 turns the presenter's
 * raw event Observable into one merged stream, routing each event type through its own
 * transformer. Code 1 and every other code turn a single action into a repository Observable.
 * Callers must pair each code with the matching input type, because invoke casts value without
 * checking it.
 */
package ru.obvirio.app.accountwishlist.presentation

import com.google.android.datatransport.runtime.LibraryCallback
import io.reactivex.Observable
import ru.obvirio.app.accountwishlist.domain.getstoriespage.GetFavoriteSlidesAction
import ru.obvirio.app.accountwishlist.domain.getstoriespage.GetFavoriteSlidesResult
import ru.obvirio.app.accountwishlist.domain.getwishlist.GetAccountWishlistAction
import ru.obvirio.app.accountwishlist.domain.getwishlist.GetAccountWishlistResult

/**
 * The operation is fixed per instance and invoke keeps no state of its own, so each call depends
 * only on its argument and the presenter.
 */
class EventsToResultFunction(
        private val presenter: AccountWishlistPresenter,
        private val operation: Int
): Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        // Every code other than 0 and 1, including negative ones, falls into the favorite slides
        // branch.
        return when (operation) {
            // Splits the event stream by type and merges the resulting streams
            0 -> {
                // The cast does not check the element type. The ofType calls below filter elements
                // by class, so events of any type not listed here produce nothing in the merged
                // output.
                val eventStream = value as Observable<*>
                // Each event type gets its own chain and EventTransformer code, so the types are
                // handled independently and their outputs interleave in the merged stream. The
                // three slide events bypass the mapper and go straight to LibraryCallback.
                Observable.merge(
                        listOf<Observable<*>>(
                                eventStream.ofType(AccountWishlistContract.Event.GetAccountWishlist::class.java)
                                        .map(presenter.mapper::toAction)
                                        .compose(WishlistTransformer(presenter, 5)),
                                eventStream.ofType(AccountWishlistContract.Event.RemoveWishlistItem::class.java)
                                        .map(presenter.mapper::toAction)
                                        .compose(WishlistTransformer(presenter, 2)),
                                eventStream.ofType(AccountWishlistContract.Event.AddToCart::class.java)
                                        .map(presenter.mapper::toAction)
                                        .compose(WishlistTransformer(presenter, 1)),
                                eventStream.ofType(AccountWishlistContract.Event.GetSizes::class.java)
                                        .map(presenter.mapper::toAction)
                                        .compose(WishlistTransformer(presenter, 3)),
                                eventStream.ofType(AccountWishlistContract.Event.GetLikedStoriesPage::class.java)
                                        .map(presenter.mapper::toAction)
                                        .compose(WishlistTransformer(presenter, 4)),
                                eventStream.ofType(AccountWishlistContract.Event.DeleteSlideLocally::class.java)
                                        .compose(LibraryCallback(20)),
                                eventStream.ofType(AccountWishlistContract.Event.LikeSlideLocally::class.java)
                                        .compose(LibraryCallback(21)),
                                eventStream.ofType(AccountWishlistContract.Event.DislikeSlideLocally::class.java)
                                        .compose(LibraryCallback(22))
                        )
                )
            }
            // Loads the wishlist, starting with a loading state
            1 -> {
                // A value that is not a GetAccountWishlistAction throws ClassCastException from
                // invoke itself, not as an error inside a stream.
                val action = value as GetAccountWishlistAction
                val useCase = presenter.getAccountWishlistUseCase
                // The request goes straight to the repository held by the use case. Loading is
                // emitted on subscription ahead of anything the repository emits, so observers see
                // it even if the repository fails at once.
                useCase.repository.getAccountWishlist(action)
                        .startWith(GetAccountWishlistResult.Loading())
            }
            // Loads the favorite slides, starting with a loading state
            else -> {
                val action = value as GetFavoriteSlidesAction
                val useCase = presenter.getFavoriteSlidesUseCase
                // As in the wishlist branch, a value of the wrong type throws here, and Loading
                // always comes before the repository's first item or error.
                useCase.repository.getFavoriteSlides(action)
                        .startWith(GetFavoriteSlidesResult.Loading())
            }
        }
    }
}
