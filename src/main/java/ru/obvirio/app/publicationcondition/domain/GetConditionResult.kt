/*
 * Outcomes of loading the condition step's draft: Loading comes first, then either Success with
 * the draft's condition, prices, defects, reject data and sales channel, or Error.
 */
package ru.obvirio.app.publicationcondition.domain

import java.math.BigDecimal
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.publicationcondition.presentation.DefectImageData
import ru.obvirio.app.publicationcondition.presentation.PublicationConditionContract

sealed class GetConditionResult : Result {
    /**
     * Most fields may be null, but hideCalculator, isPro, minPrice and salesChannel are always
     * filled.
     */
    class Success(
        val conditionId: Int?,
        val price: BigDecimal?,
        val defectImages: List<DefectImageData>?,
        val proPrice: BigDecimal?,
        val rrpPrice: BigDecimal?,
        val hideCalculator: Boolean,
        val isPro: Boolean,
        val rejectReason: String?,
        val rejectPrice: BigDecimal?,
        val productState: String?,
        val sellerId: Long?,
        val minPrice: Int,
        val salesChannel: PublicationConditionContract.SalesChannel
    ) : GetConditionResult()

    object Loading : GetConditionResult()
    object Error : GetConditionResult()
}
