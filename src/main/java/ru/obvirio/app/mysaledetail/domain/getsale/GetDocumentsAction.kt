/*
 * Input for GetDocumentsUseCase: the id of the sale whose documents are fetched.
 */
package ru.obvirio.app.mysaledetail.domain.getsale

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class GetDocumentsAction(val saleId: Long)
