/*
 * Models what a defects request can report: defects with an optional count and price range,
 * loading, error, or unauthorized.
 */
package ru.obvirio.app.publicationdefects.domain

import java.math.BigDecimal
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.publicationdefects.data.DefectResponse

sealed class GetDefectsResult : Result {
    class Success(
        val defects: List<DefectResponse>,
        val count: Int?,
        val priceFrom: BigDecimal?,
        val priceTo: BigDecimal?
    ) : GetDefectsResult()
    object Loading : GetDefectsResult()
    object Error : GetDefectsResult()
    class Unauthorized : GetDefectsResult()
}
