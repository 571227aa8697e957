package ru.obvirio.app.almevik.presentation

import ru.obvirio.app.almevik.domain.PublicationCard

interface AlmeVikContract {

    sealed class Event {
        /**
         * GetUnfinished is a singleton, while CreatePublication is a class, so each tap emits a
         * new instance.
         */
        object GetUnfinished : Event()
        class CreatePublication : Event()
        class DeleteDraft(val id: Long) : Event()
    }

    /**
     * The flags are independent. render checks each one in turn, so more than one can be true at
     * once.
     */
    data class State(
            val isGetUnfinishedLoading: Boolean,
            val isGetUnfinishedSuccess: Boolean,
            val isGetUnfinishedError: Boolean,
            val cards: List<PublicationCard>,
            val isUnauthorized: Boolean,
            val id: Long,
            val isCreatePublicationSuccess: Boolean
    )
}
