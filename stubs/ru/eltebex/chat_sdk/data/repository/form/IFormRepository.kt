// Stands in for the support-chat SDK's (ru.eltebex) forms repository interface.
package ru.eltebex.chat_sdk.data.repository.form

import ru.eltebex.chat_sdk.entity.EltebexMessage

interface IFormRepository {
    /** Answers the form of message [messageId] with its button [buttonId]; returns the answer as the user's message. */
    suspend fun apply(clientId: String, messageId: Long, buttonId: Long): EltebexMessage

    /** The ids of the messages whose form is answered. */
    fun answeredForms(): Set<Long>
}
