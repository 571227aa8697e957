// Stands in for the support-chat SDK's (ru.eltebex) chat screen view model: keeps the dialog open while
// the screen lives and tells how the connection stands.
package ru.eltebex.chat_gui.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import ru.eltebex.chat_sdk.domain.IEltebexChat
import ru.eltebex.chat_sdk.entity.EltebexChatState
import ru.eltebex.common_sdk.api.IEltebexOkHttpClientFactory

@Suppress("UNUSED_PARAMETER")
class ChatViewModel(chat: IEltebexChat, okHttpClientFactory: IEltebexOkHttpClientFactory) : ViewModel() {

    val state: StateFlow<EltebexChatState> = chat.state

    init {
        chat.start(viewModelScope)
    }
}
