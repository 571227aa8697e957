/*
 * Sealed Result hierarchy for a save-search outcome, so a when over it is exhaustive with Success,
 * Error and Loading branches.
 */
package ru.obvirio.app.search.domain.savesearch

import androidx.compose.runtime.internal.StabilityInferred
import ru.obvirio.app.core.domain.model.Result

@StabilityInferred(parameters = 0)
sealed class SaveSearchResult : Result {

    @StabilityInferred(parameters = 0)
    class Success : SaveSearchResult()

    /**
     * Only this case carries data, a message string.
     */
    @StabilityInferred(parameters = 0)
    data class Error(val message: String) : SaveSearchResult()

    @StabilityInferred(parameters = 0)
    class Loading : SaveSearchResult()
}
