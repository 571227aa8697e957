/*
 * Promo check outcomes: loading, success carrying a non-null order, or an error without details.
 */
package ru.obvirio.app.order.domain.promocode

import ru.obvirio.app.cart.domain.model.Order
import ru.obvirio.app.core.domain.model.Result

sealed class CheckPromoResult: Result {
    object Loading: CheckPromoResult()
    class Success(
            val order: Order
    ) : CheckPromoResult()

    object Error: CheckPromoResult()
}
