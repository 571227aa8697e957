/*
 * Events and state of the section step; the state holds loading and error flags and the loaded
 * sections.
 */
package ru.obvirio.app.publicationsection.presentation

import ru.obvirio.app.core.domain.model.Category

interface PublicationSectionContract {

    sealed class Event {
        object GetAvailableSections : Event()
    }

    data class State(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val sections: List<Category> = emptyList()
    )
}
