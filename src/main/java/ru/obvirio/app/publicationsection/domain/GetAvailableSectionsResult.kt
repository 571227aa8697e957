/*
 * Outcomes of loading sections: the section list, a loading marker the use case emits first, or
 * failure.
 */
package ru.obvirio.app.publicationsection.domain

import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.core.domain.model.Result

sealed class GetAvailableSectionsResult : Result {
    class Success(val sections: List<Category>) : GetAvailableSectionsResult()
    object Loading : GetAvailableSectionsResult()
    object Error : GetAvailableSectionsResult()
}
