/*
 * Load stages for unfinished orders; Success holds the list the reducer stores as unfinishedState.
 */
package ru.obvirio.app.cart.domain.unfinished

import ru.obvirio.app.cart.domain.model.Order
import ru.obvirio.app.core.domain.model.Result

sealed class GetUnfinishedResult : Result {
    object Loading : GetUnfinishedResult()
    class Success(val data: List<Order>) : GetUnfinishedResult()
    object Error : GetUnfinishedResult()
}
