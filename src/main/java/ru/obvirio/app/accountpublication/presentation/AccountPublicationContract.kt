/*
 * Declares the screen's inputs and output: a load or delete request goes in, and the state holds
 * the list's loading phase plus any ban information returned with the list.
 */
package ru.obvirio.app.accountpublication.presentation

import ru.obvirio.app.ban.data.BanResponse
import ru.obvirio.app.almevik.domain.PublicationCard

interface AccountPublicationContract {
    sealed class Event {
        object GetPublications : Event()
        class RemovePublication(val publicationId: Long) : Event()
    }

    /**
     * The default state is Loading with no ban; the presenter's reducer starts from it.
     */
    data class State(
        val publicationState: AccountPublicationState = AccountPublicationState.Loading,
        val banned: BanResponse? = null
    ) {
        sealed class AccountPublicationState {
            object Loading: AccountPublicationState()
            object Error: AccountPublicationState()
            data class Success(val cards: List<PublicationCard>) : AccountPublicationState()
        }
    }
}
