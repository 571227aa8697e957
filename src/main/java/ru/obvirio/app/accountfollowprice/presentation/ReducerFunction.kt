/*
 * Pure reducer used by the presenter's scan: given the current state and one result, it returns
 * the next state by copying only the affected field. The list part and the sizes part change
 * independently, and any result type not listed here leaves the state as it is.
 */
package ru.obvirio.app.accountfollowprice.presentation

import ru.obvirio.app.accountfollowprice.domain.getfollowprice.GetFollowPriceResult
import ru.obvirio.app.accountfollowprice.domain.getsizes.GetSizesResult
import ru.obvirio.app.accountfollowprice.domain.unfollow.UnfollowResult
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.main.domain.LikeProductResult
import ru.obvirio.app.product.domain.addtocart.AddToCartResult

class ReducerFunction(private val mapper: AccountFollowPriceMapper) :
    (AccountFollowPriceContract.State, Result) -> AccountFollowPriceContract.State {

    /**
     * Sizes results overwrite sizeState outright; Success keeps the productId so the view can tell
     * which product the sizes belong to, and Loading or Error discard any earlier sizes.
     */
    override fun invoke(
        state: AccountFollowPriceContract.State,
        result: Result
    ): AccountFollowPriceContract.State = when (result) {
        is GetFollowPriceResult.Success ->
            state.copy(followPriceState = AccountFollowPriceContract.FollowPriceState.Success(result.items))
        is GetFollowPriceResult.Loading ->
            state.copy(followPriceState = AccountFollowPriceContract.FollowPriceState.Loading)
        is GetFollowPriceResult.Error ->
            state.copy(followPriceState = AccountFollowPriceContract.FollowPriceState.Error)
        is UnfollowResult.Success -> {
            val followPriceState = state.followPriceState
            // Removal applies only to a loaded list; while the list is Loading or Error, the
            // result is dropped. Example: items with ids 1, 2, 3 and result.id 2 give a Success
            // holding 1 and 3, while an id not in the list keeps every item.
            if (followPriceState is AccountFollowPriceContract.FollowPriceState.Success) {
                state.copy(
                    followPriceState = AccountFollowPriceContract.FollowPriceState.Success(
                        followPriceState.items.filter { it.id != result.id }
                    )
                )
            } else {
                state
            }
        }
        is AddToCartResult.Success -> {
            val followPriceState = state.followPriceState
            // A successful add-to-cart also takes the product off this list, matched by productId
            // rather than by id.
            if (followPriceState is AccountFollowPriceContract.FollowPriceState.Success) {
                state.copy(
                    followPriceState = AccountFollowPriceContract.FollowPriceState.Success(
                        followPriceState.items.filter { it.id != result.productId }
                    )
                )
            } else {
                state
            }
        }
        is LikeProductResult.Synced -> {
            val followPriceState = state.followPriceState
            // Flips the like locally instead of reading a value from the result. Example:
            // likesCount 5 with isLiked true becomes 4 and false, so two Synced results for one
            // product cancel each other out.
            if (followPriceState is AccountFollowPriceContract.FollowPriceState.Success) {
                state.copy(
                    followPriceState = AccountFollowPriceContract.FollowPriceState.Success(
                        followPriceState.items.map { item ->
                            if (item.id == result.productId) {
                                // Переключаем лайк и пересчитываем счётчик
                                item.copy(
                                    likesCount = if (item.isLiked) item.likesCount - 1 else item.likesCount + 1,
                                    isLiked = !item.isLiked
                                )
                            } else {
                                item
                            }
                        }
                    )
                )
            } else {
                state
            }
        }
        is GetSizesResult.Success ->
            state.copy(sizeState = AccountFollowPriceContract.GetSizeState.Success(result.sizes, result.productId))
        is GetSizesResult.Loading ->
            state.copy(sizeState = AccountFollowPriceContract.GetSizeState.Loading)
        is GetSizesResult.Error ->
            state.copy(sizeState = AccountFollowPriceContract.GetSizeState.Error)
        else -> state
    }

}
