/*
 * Turns GetSizeGrid events into actions and folds each result into the previous screen state.
 */
package ru.obvirio.app.sizegrid.presentation

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.sizegrid.domain.GetSizeGridAction
import ru.obvirio.app.sizegrid.domain.GetSizeGridResult

class SizeGridMapper {

    /**
     * The cast is unchecked; any other event type throws ClassCastException.
     */
    fun toAction(event: Any): GetSizeGridAction = GetSizeGridAction((event as SizeGridContract.Event.GetSizeGrid).categoryId)

    /**
     * Loading and Error keep the last grid and the loaded flag. empty is true when every list is
     * empty, and also for a chart with no systems, since all on an empty map is true.
     */
    fun reduceState(state: SizeGridContract.State, result: Any): SizeGridContract.State = when (result as Result) {
        is GetSizeGridResult.Loading -> state.copy(loading = true, error = false)
        is GetSizeGridResult.Success -> {
            val success = result as GetSizeGridResult.Success
            state.copy(
                loading = false,
                error = false,
                loaded = true,
                empty = success.sizeGrid.values.all { it.isEmpty() },
                sizeGrid = success.sizeGrid,
                defaultSizeType = success.defaultSizeType
            )
        }
        is GetSizeGridResult.Error -> state.copy(loading = false, error = true)
        else -> state
    }
}
