package ru.obvirio.app.core.presentation.widget.swipelayout

/**
 * Keeps each row's open or closed state by the row's id while a list recycles its views, so a
 * reused view shows the state of the row now bound to it.
 */
class ViewBinderHelper {

    /** Row id to state: STATE_CLOSED or STATE_OPEN. */
    val mapStates: MutableMap<String, Int> = mutableMapOf()

    /** Row id to the layout bound to it now. */
    val mapLayouts: MutableMap<String, SwipeRevealLayout> = mutableMapOf()

    val stateChangeLock = Any()

    fun bind(layout: SwipeRevealLayout, id: String) {
        synchronized(stateChangeLock) {
            // The layout may have shown another row before.
            mapLayouts.entries.removeAll { it.value === layout && it.key != id }
            mapLayouts[id] = layout
            layout.onStateChanged = { open -> mapStates[id] = if (open) STATE_OPEN else STATE_CLOSED }
            if (mapStates[id] == STATE_OPEN) layout.open(false) else layout.close(false)
        }
    }

    fun closeAll() {
        synchronized(stateChangeLock) {
            for (id in mapStates.keys) mapStates[id] = STATE_CLOSED
            for (layout in mapLayouts.values) layout.close(true)
        }
    }

    companion object {
        const val STATE_CLOSED = 0
        const val STATE_OPEN = 2
    }
}
