/*
 * Specializes UseCase with SaveSearchAction and SaveSearchResult as its type arguments and adds no
 * members.
 */
package ru.obvirio.app.search.domain.savesearch

import androidx.compose.runtime.internal.StabilityInferred
import ru.obvirio.app.core.domain.usecase.UseCase

@StabilityInferred(parameters = 0)
class SaveSearchUseCase :
    UseCase<SaveSearchAction, SaveSearchResult>()
