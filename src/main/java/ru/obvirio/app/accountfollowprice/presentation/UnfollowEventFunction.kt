/*
 * Uses the mapper to build an UnfollowAction from an Unfollow event for the presenter's unfollow
 * branch.
 */
package ru.obvirio.app.accountfollowprice.presentation

import ru.obvirio.app.accountfollowprice.domain.unfollow.UnfollowAction

class UnfollowEventFunction(private val mapper: AccountFollowPriceMapper) :
    (AccountFollowPriceContract.Event.Unfollow) -> UnfollowAction {

    override fun invoke(event: AccountFollowPriceContract.Event.Unfollow) =
        mapper.unfollow(event)

}
