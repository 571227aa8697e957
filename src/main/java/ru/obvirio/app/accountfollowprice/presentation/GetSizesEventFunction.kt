/*
 * Uses the mapper to build a GetSizesAction from a GetSizes event for the presenter's sizes
 * branch.
 */
package ru.obvirio.app.accountfollowprice.presentation

import ru.obvirio.app.accountfollowprice.domain.getsizes.GetSizesAction

class GetSizesEventFunction(private val mapper: AccountFollowPriceMapper) :
    (AccountFollowPriceContract.Event.GetSizes) -> GetSizesAction {

    override fun invoke(event: AccountFollowPriceContract.Event.GetSizes) =
        mapper.getSizes(event)

}
