/*
 * MVP contract for the followed-price screen: the Events the fragment sends, and the State it
 * renders. State is split into a list part and a size-picker part so that each can change on its
 * own.
 */
package ru.obvirio.app.accountfollowprice.presentation

import ru.obvirio.app.accountfollowprice.domain.FollowPriceItem
import ru.obvirio.app.core.domain.model.SizeValue

interface AccountFollowPriceContract {

    sealed class Event {
        object GetFollowPriceList : Event()

        class Unfollow(val productId: Long) : Event()

        class AddToCart(val productId: Long, val sizeId: Long) : Event()

        class GetSizes(val productId: Long) : Event()
    }

    /**
     * A fresh State shows the list as loading with no size request, and the screen renders this
     * before any result arrives.
     */
    data class State(
        val followPriceState: FollowPriceState = FollowPriceState.Loading,
        val sizeState: GetSizeState = GetSizeState.None
    )

    sealed class FollowPriceState {
        object Loading : FollowPriceState()

        object Error : FollowPriceState()

        class Success(val items: List<FollowPriceItem>) : FollowPriceState()
    }

    sealed class GetSizeState {
        object None : GetSizeState()

        object Loading : GetSizeState()

        object Error : GetSizeState()

        class Success(val sizes: List<SizeValue>, val productId: Long) : GetSizeState()
    }
}
