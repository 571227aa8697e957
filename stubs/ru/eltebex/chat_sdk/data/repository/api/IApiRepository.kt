// Stands in for the support-chat SDK's (ru.eltebex) chat server repository interface.
package ru.eltebex.chat_sdk.data.repository.api

import android.net.Uri
import ru.eltebex.chat_sdk.entity.EltebexChatConfiguration
import ru.eltebex.chat_sdk.entity.EltebexInitChat
import ru.eltebex.chat_sdk.entity.EltebexMessage

interface IApiRepository {
    /** Opens the client's dialog, a new one when [clientId] is null. */
    suspend fun initChat(configuration: EltebexChatConfiguration, clientId: String?): EltebexInitChat

    suspend fun send(configuration: EltebexChatConfiguration, clientId: String, text: String): EltebexMessage

    suspend fun sendFile(configuration: EltebexChatConfiguration, clientId: String, uri: Uri): EltebexMessage

    /** The messages with ids above [after], oldest first. */
    suspend fun messagesAfter(configuration: EltebexChatConfiguration, clientId: String, after: Long): List<EltebexMessage>
}
