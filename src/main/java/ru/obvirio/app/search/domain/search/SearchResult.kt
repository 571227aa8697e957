/*
 * Sealed Result hierarchy for a search outcome; Success carries SearchItems and Error a message.
 */
package ru.obvirio.app.search.domain.search

import androidx.compose.runtime.internal.StabilityInferred
import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.search.domain.SearchItem

@StabilityInferred(parameters = 0)
sealed class SearchResult : Result {

    @StabilityInferred(parameters = 0)
    data class Success(val items: List<SearchItem>) : SearchResult()

    @StabilityInferred(parameters = 0)
    data class Error(val message: String) : SearchResult()

    /**
     * Loading is a plain class, so distinct instances are never equal; test for it with is, not
     * ==.
     */
    @StabilityInferred(parameters = 0)
    class Loading : SearchResult()
}
