/*
 * Outcomes of a documents request. Success carries the parsed list and Error has no detail.
 * MySaleDetailRepositoryImpl emits only Success or Error.
 */
package ru.obvirio.app.mysaledetail.domain.getsale

import androidx.compose.runtime.internal.StabilityInferred

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.mysaledetail.data.DocumentResponse

@StabilityInferred(parameters = 0)
sealed class GetDocumentsResult : Result {
    @StabilityInferred(parameters = 0)
    class Success(val documents: List<DocumentResponse>) : GetDocumentsResult()
    @StabilityInferred(parameters = 0)
    object Loading : GetDocumentsResult()
    @StabilityInferred(parameters = 0)
    object Error : GetDocumentsResult()
}
