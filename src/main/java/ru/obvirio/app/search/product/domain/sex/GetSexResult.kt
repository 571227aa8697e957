/*
 * Result of fetching the user's sex: either a loaded men flag or a loading state.
 */
package ru.obvirio.app.search.product.domain.sex

import ru.obvirio.app.core.domain.model.Result

sealed class GetSexResult : Result {
    data class Success(val isMen: Boolean) : GetSexResult()
    object Loading : GetSexResult()
}
