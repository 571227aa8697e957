/*
 * Transforms a filter selection for condition clicks: mode 0 toggles a condition id in the
 * selected set, and any other mode records it as the single selectedConditionId.
 */
package ru.obvirio.app.filter.presentation.screens2

import ru.obvirio.app.filter.domain.Filter

class ConditionSelectionTransform(
    val conditionId: Int,
    val mode: Int
) : (Filter.Selection) -> Filter.Selection {

    override fun invoke(state: Filter.Selection): Filter.Selection = when (mode) {
        0 -> {
            state.conditions.let {
                // Conditions {1, 2} with id 2 give {1}, and with id 4 give {1, 2, 4}.
                if (conditionId in it) state.copy(conditions = it - conditionId)
                else state.copy(conditions = it + conditionId)
            }
        }

        else -> state.copy(selectedConditionId = conditionId)
    }
}
