/*
 * Defines the screen's messages: the events the view sends its presenter, and the single immutable
 * State the presenter hands back to render. Each result produces a fresh copy of that State.
 */
package ru.obvirio.app.almevik.presentation

import ru.obvirio.app.almevik.domain.PublicationCard

interface AlmeVikContract {

    sealed class Event {
        object GetUnfinished : Event()
        class CreatePublication : Event()
        class DeleteDraft(val id: Long) : Event()
    }

    data class State(
            val isGetUnfinishedLoading: Boolean = false,
            val isGetUnfinishedSuccess: Boolean = false,
            val isGetUnfinishedError: Boolean = false,
            val cards: List<PublicationCard> = emptyList(),
            val isUnauthorized: Boolean = false,
            val id: Long = -1L,
            val isCreatePublicationSuccess: Boolean = false
    )
}
