package ru.obvirio.app.publicationcondition.domain

import java.math.BigDecimal
import ru.obvirio.app.publicationcondition.presentation.PublicationConditionContract

/**
 * Asks the other side of the commission for price: with withCommission, price is what the seller
 * gets; otherwise it is what the buyer pays.
 */
class GetPriceUserGetAction(
    val withCommission: Boolean,
    val price: BigDecimal,
    val salesChannel: PublicationConditionContract.SalesChannel
)
