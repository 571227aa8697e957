/*
 * Success may hold a null list; Error is one shared object carrying no detail.
 */
package ru.obvirio.app.notifications.domain.categories

import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.core.domain.model.Result

sealed class GetCategoryResult : Result {
    class Success(val categories: List<Category>?) : GetCategoryResult()
    object Error : GetCategoryResult()
}
