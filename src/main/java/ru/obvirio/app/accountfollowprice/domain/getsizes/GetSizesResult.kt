/*
 * Outcomes of fetching sizes; Success keeps the productId so that a picked size can be added for
 * the right product.
 */
package ru.obvirio.app.accountfollowprice.domain.getsizes

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.core.domain.model.SizeValue

sealed class GetSizesResult : Result {

    object Loading : GetSizesResult()

    class Success(val sizes: List<SizeValue>, val productId: Long) : GetSizesResult()

    object Error : GetSizesResult()
}
