/*
 * Carries a save-search request: a string id and the selected id.
 */
package ru.obvirio.app.search.domain.savesearch

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class SaveSearchAction(
    val idString: String,
    val selectedId: Long
)
