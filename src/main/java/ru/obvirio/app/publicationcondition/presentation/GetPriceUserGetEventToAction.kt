/*
 * Converts a GetPriceUserGet screen event into a GetPriceUserGetAction, copying the commission
 * flag, the price and the sales channel in that order.
 */
package ru.obvirio.app.publicationcondition.presentation

import ru.obvirio.app.publicationcondition.domain.GetPriceUserGetAction

class GetPriceUserGetEventToAction : (PublicationConditionContract.Event.GetPriceUserGet) -> GetPriceUserGetAction {
  override fun invoke(event: PublicationConditionContract.Event.GetPriceUserGet): GetPriceUserGetAction {
    return GetPriceUserGetAction(event.withCommission, event.price, event.salesChannel)
  }
}
