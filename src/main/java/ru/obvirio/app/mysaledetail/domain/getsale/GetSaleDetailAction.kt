/*
 * Input for GetSaleDetailUseCase: the id of the sale to load.
 */
package ru.obvirio.app.mysaledetail.domain.getsale

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class GetSaleDetailAction(val saleId: Long)
