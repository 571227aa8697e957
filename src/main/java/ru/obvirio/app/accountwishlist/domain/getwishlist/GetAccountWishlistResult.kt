/*
 * Outcomes of loading the account wishlist. Success bundles the products, the story slides, the
 * stories state from the presentation contract, and a user that may be null. Unauthorized is a
 * separate outcome from Error. Every case is a class, so each instance compares by identity.
 */
package ru.obvirio.app.accountwishlist.domain.getwishlist

import ru.obvirio.app.accountwishlist.presentation.AccountWishlistContract
import ru.obvirio.app.core.data.responses.ProductResponseV2
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.main.data.models.UserEntity
import ru.obvirio.app.stories.data.Story

sealed class GetAccountWishlistResult : Result {

    class Loading : GetAccountWishlistResult()

    class Success(
        val items:List<ProductResponseV2>,
        val slides:List<Story>,
        val getSlidesState:AccountWishlistContract.StoriesState,
        val user:UserEntity?) : GetAccountWishlistResult()

    class Error : GetAccountWishlistResult()

    class Unauthorized:GetAccountWishlistResult()

}
