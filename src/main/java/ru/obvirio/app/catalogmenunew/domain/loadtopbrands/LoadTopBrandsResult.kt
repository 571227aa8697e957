/*
 * Lists the states a top-brands load can report: loading, a brand list, or failure.
 */
package ru.obvirio.app.catalogmenunew.domain.loadtopbrands

import ru.obvirio.app.core.domain.model.Result

sealed class LoadTopBrandsResult : Result {

    object Loading : LoadTopBrandsResult()

    /**
     * The elements are untyped; callers must cast them.
     */
    class Success(
        val brands: List<*>
    ) : LoadTopBrandsResult()

    object Error : LoadTopBrandsResult()
}
