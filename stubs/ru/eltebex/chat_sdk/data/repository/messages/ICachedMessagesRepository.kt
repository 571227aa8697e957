// Stands in for the support-chat SDK's (ru.eltebex) dialog in memory interface.
package ru.eltebex.chat_sdk.data.repository.messages

import kotlinx.coroutines.flow.StateFlow
import ru.eltebex.chat_sdk.entity.EltebexMessage

interface ICachedMessagesRepository {
    /** The dialog, oldest first. */
    val messages: StateFlow<List<EltebexMessage>>

    /** Adds new messages and replaces known ones (by id). */
    fun put(messages: List<EltebexMessage>)
}
