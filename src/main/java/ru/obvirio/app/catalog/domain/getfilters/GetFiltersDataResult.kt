/*
 * A Result case that reports an unauthorized filters-data request.
 */
package ru.obvirio.app.catalog.domain.getfilters

import ru.obvirio.app.core.domain.model.Result

sealed class GetFiltersDataResult : Result {
    object Unauthorized : GetFiltersDataResult()
}
