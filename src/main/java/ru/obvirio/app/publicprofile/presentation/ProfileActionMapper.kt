/*
 * Wraps a one-argument mapping lambda as an RxJava Function and casts its result to one of the
 * profile domain action types, chosen by the constructor's type code. The mapper runs before the
 * cast, so a mapper that returns the wrong action type, or null, makes the cast throw inside the
 * stream.
 */
package ru.obvirio.app.publicprofile.presentation

import io.reactivex.functions.Function
import ru.obvirio.app.publicprofile.domain.favorites.GetFavoritesAction
import ru.obvirio.app.publicprofile.domain.followings.GetFollowingsAction
import ru.obvirio.app.publicprofile.domain.likedbrands.GetLikedBrandsAction
import ru.obvirio.app.publicprofile.domain.products.GetProductsAction
import ru.obvirio.app.publicprofile.domain.profile.GetBansAction
import ru.obvirio.app.publicprofile.domain.profile.GetProfileAction
import ru.obvirio.app.publicprofile.domain.stories.GetStoriesAction
import ru.obvirio.app.publicprofile.domain.subscribe.SubscribeAction
import ru.obvirio.app.publicprofile.domain.unsubscribe.UnsubscribeAction

class ProfileActionMapper(
    private val type: Int, private val mapper: (Any) -> Any?
) : Function<Any, Any> {

    /**
     * Codes 2 and 3 both expect GetProductsAction, and any code outside 0 to 8, negatives
     * included, falls to the GetBansAction cast.
     */
    override fun apply(t: Any): Any {
        return when (type) {
            0 -> mapper(t) as GetProfileAction
            1 -> mapper(t) as GetFavoritesAction
            2 -> mapper(t) as GetProductsAction
            3 -> mapper(t) as GetProductsAction
            4 -> mapper(t) as SubscribeAction
            5 -> mapper(t) as UnsubscribeAction
            6 -> mapper(t) as GetLikedBrandsAction
            7 -> mapper(t) as GetFollowingsAction
            8 -> mapper(t) as GetStoriesAction
            else -> mapper(t) as GetBansAction
        }
    }
}
