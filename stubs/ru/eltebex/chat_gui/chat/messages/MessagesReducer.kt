// Stands in for the support-chat SDK's (ru.eltebex) reducer of the dialog page: the page's next state
// from the dialog or from the user's action.
package ru.eltebex.chat_gui.chat.messages

import ru.eltebex.chat_sdk.domain.IEltebexChat
import ru.eltebex.chat_sdk.entity.EltebexMessage

@Suppress("UNUSED_PARAMETER")
class MessagesReducer(chat: IEltebexChat) {

    fun reduce(state: MessagesState, messages: List<EltebexMessage>) = state.copy(messages = messages)

    fun reduce(state: MessagesState, event: MessagesViewModel.Event) = when (event) {
        is MessagesViewModel.Event.ShowAttachmentPanel -> state.copy(attachmentPanelShown = event.show)
        is MessagesViewModel.Event.SendFile -> state.copy(attachmentPanelShown = false, error = null)
        else -> state.copy(error = null)
    }
}
