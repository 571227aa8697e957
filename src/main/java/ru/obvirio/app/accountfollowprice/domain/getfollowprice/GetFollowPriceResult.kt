/*
 * Outcomes of loading the followed list: Loading before the answer, the mapped items on success,
 * or an Error that carries no data.
 */
package ru.obvirio.app.accountfollowprice.domain.getfollowprice

import ru.obvirio.app.accountfollowprice.domain.FollowPriceItem
import ru.obvirio.app.core.domain.model.Result

sealed class GetFollowPriceResult : Result {

    object Loading : GetFollowPriceResult()

    class Success(val items: List<FollowPriceItem>) : GetFollowPriceResult()

    object Error : GetFollowPriceResult()
}
