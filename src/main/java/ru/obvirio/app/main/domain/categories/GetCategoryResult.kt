/*
 * States a category request reports: the loaded list, loading, failure or unauthorized.
 */
package ru.obvirio.app.main.domain.categories

import ru.obvirio.app.core.domain.model.Result

sealed class GetCategoryResult : Result {

    class Success(val categories: ArrayList<CategoryResponse>): GetCategoryResult()

    object Loading: GetCategoryResult()

    object Error: GetCategoryResult()

    /**
     * This is a class, not an object, so each instance is distinct: match it with is, not
     * equality.
     */
    class Unauthorized: GetCategoryResult()


}
