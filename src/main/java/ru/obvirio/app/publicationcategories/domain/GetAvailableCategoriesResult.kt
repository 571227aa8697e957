/*
 * Outcomes of loading categories as Result values: Success carries the list, Loading and Error
 * carry nothing, and there is no unauthorized case.
 */
package ru.obvirio.app.publicationcategories.domain

import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.core.domain.model.Result

sealed class GetAvailableCategoriesResult : Result {
    class Success(val categories: List<Category>) : GetAvailableCategoriesResult()
    object Loading : GetAvailableCategoriesResult()
    object Error : GetAvailableCategoriesResult()
}
