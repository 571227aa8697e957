package ru.obvirio.app.sizegrid.presentation

import ru.obvirio.app.core.domain.model.SizeValue

interface SizeGridContract {

    /**
     * loading, error and loaded tell where the request is; empty is set when the category has no
     * sizes. sizeGrid holds the sizes of each size system.
     */
    data class State(
        val loading: Boolean,
        val error: Boolean,
        val loaded: Boolean,
        val empty: Boolean,
        val sizeGrid: Map<String, List<SizeValue>>,
        val defaultSizeType: String?
    )

    sealed class Event {
        class GetSizeGrid(val categoryId: Long) : Event()
    }
}
