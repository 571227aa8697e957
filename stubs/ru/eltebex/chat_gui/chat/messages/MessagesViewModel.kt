// Stands in for the support-chat SDK's (ru.eltebex) dialog page view model: the dialog as the page
// shows it, and the user's actions on it.
package ru.eltebex.chat_gui.chat.messages

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.eltebex.chat_sdk.domain.IEltebexChat

class MessagesViewModel(private val chat: IEltebexChat, private val reducer: MessagesReducer) : ViewModel() {

    sealed class Event {
        data class SendText(val text: String) : Event()
        data class SendFile(val uri: Uri) : Event()
        data class ShowAttachmentPanel(val show: Boolean) : Event()
        /** The user chose the answer [buttonId] of a form. */
        data class FormApplyClick(val buttonId: Long) : Event()
    }

    private val mutableState = MutableStateFlow(MessagesState())

    val state: StateFlow<MessagesState> = mutableState

    init {
        viewModelScope.launch {
            chat.messages.collect { messages -> mutableState.update { reducer.reduce(it, messages) } }
        }
    }

    /** Handles the user's [event]. */
    fun k(event: Event) {
        mutableState.update { reducer.reduce(it, event) }
        when (event) {
            is Event.SendText -> send { chat.send(event.text) }
            is Event.SendFile -> send { chat.sendFile(event.uri) }
            is Event.FormApplyClick -> send { chat.applyForm(event.buttonId) }
            is Event.ShowAttachmentPanel -> Unit
        }
    }

    private fun send(action: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                action()
            } catch (e: IOException) {
                mutableState.update { it.copy(error = "Не удалось отправить, нет связи") }
            } catch (e: HttpException) {
                mutableState.update { it.copy(error = "Не удалось отправить") }
            } catch (e: IllegalStateException) {
                mutableState.update { it.copy(error = "Чат ещё подключается") }
            }
        }
    }
}
