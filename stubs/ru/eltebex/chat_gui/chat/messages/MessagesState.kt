// Stands in for the support-chat SDK's (ru.eltebex) state of the dialog page.
package ru.eltebex.chat_gui.chat.messages

import ru.eltebex.chat_sdk.entity.EltebexMessage

data class MessagesState(
    val messages: List<EltebexMessage> = emptyList(),
    val attachmentPanelShown: Boolean = false,
    /** What went wrong with the last thing sent, or null. */
    val error: String? = null,
)
