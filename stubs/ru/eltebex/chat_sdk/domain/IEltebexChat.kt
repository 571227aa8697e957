// Stands in for the support-chat SDK's (ru.eltebex) chat interface: one dialog with the support.
package ru.eltebex.chat_sdk.domain

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ru.eltebex.chat_sdk.entity.EltebexChatState
import ru.eltebex.chat_sdk.entity.EltebexMessage

interface IEltebexChat {
    /** The dialog, oldest first; the buttons of answered forms left out. */
    val messages: Flow<List<EltebexMessage>>

    val state: StateFlow<EltebexChatState>

    /** Opens the dialog and keeps taking in new messages while [scope] lives. */
    fun start(scope: CoroutineScope)

    suspend fun send(text: String)

    suspend fun sendFile(uri: Uri)

    /** Answers the form whose button this is. */
    suspend fun applyForm(buttonId: Long)
}
