package ru.obvirio.app.publicationcondition.domain

import java.math.BigDecimal
import ru.obvirio.app.core.domain.model.Result

sealed class GetPriceUserGetResult : Result {
    /** What the buyer pays and what the seller gets. */
    class Success(val priceWithCommission: BigDecimal, val priceWithoutCommission: BigDecimal) : GetPriceUserGetResult()
    object Loading : GetPriceUserGetResult()
    object Error : GetPriceUserGetResult()
    object Unauthorized : GetPriceUserGetResult()
}
