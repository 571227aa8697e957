/*
 * Turns a GetFollowPriceList event into the GetFollowPriceAction that the presenter feeds to the
 * follow-price use case, leaving all field mapping to the mapper.
 */
package ru.obvirio.app.accountfollowprice.presentation

import ru.obvirio.app.accountfollowprice.domain.getfollowprice.GetFollowPriceAction

class GetFollowPriceEventFunction(private val mapper: AccountFollowPriceMapper) :
    (AccountFollowPriceContract.Event.GetFollowPriceList) -> GetFollowPriceAction {

    override fun invoke(event: AccountFollowPriceContract.Event.GetFollowPriceList) =
        mapper.getFollowPrice(event)

}
