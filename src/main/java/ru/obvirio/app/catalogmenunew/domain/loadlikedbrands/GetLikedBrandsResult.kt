/*
 * Lists the states a liked-brands load can report: in progress, a brand list, or failure.
 */
package ru.obvirio.app.catalogmenunew.domain.loadlikedbrands

import ru.obvirio.app.core.domain.model.Result

sealed class GetLikedBrandsResult : Result {

    object Loading : GetLikedBrandsResult()

    /**
     * The list is untyped, so consumers cast its elements themselves.
     */
    class Success(
        val brands: List<*>
    ) : GetLikedBrandsResult()

    object Error : GetLikedBrandsResult()
}
