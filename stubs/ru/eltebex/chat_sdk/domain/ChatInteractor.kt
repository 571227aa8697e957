// Stands in for the support-chat SDK's (ru.eltebex) chat: opens the user's dialog on the chat server,
// asks it for new messages every few seconds while the chat screen is open, and sends the user's
// texts, files and form answers.
package ru.eltebex.chat_sdk.domain

import android.net.Uri
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.eltebex.chat_sdk.data.repository.api.IApiRepository
import ru.eltebex.chat_sdk.data.repository.configuration.IUserInfoRepository
import ru.eltebex.chat_sdk.data.repository.form.IFormRepository
import ru.eltebex.chat_sdk.data.repository.messages.ICachedMessagesRepository
import ru.eltebex.chat_sdk.data.repository.thumbnail.IThumbnailRepository
import ru.eltebex.chat_sdk.entity.EltebexChatConfiguration
import ru.eltebex.chat_sdk.entity.EltebexChatState
import ru.eltebex.chat_sdk.entity.EltebexMessage

@Suppress("UNUSED_PARAMETER")
class ChatInteractor(
    private val configuration: EltebexChatConfiguration,
    private val userInfoRepository: IUserInfoRepository,
    private val apiRepository: IApiRepository,
    private val cachedMessagesRepository: ICachedMessagesRepository,
    private val formRepository: IFormRepository,
    thumbnailRepository: IThumbnailRepository,
) : IEltebexChat {

    private val answeredForms = MutableStateFlow<Set<Long>>(emptySet())

    private val chatState = MutableStateFlow(EltebexChatState.CONNECTING)

    override val state: StateFlow<EltebexChatState> = chatState

    override val messages: Flow<List<EltebexMessage>> =
        combine(cachedMessagesRepository.messages, answeredForms) { list, answered ->
            list.map { if (it.id in answered) it.copy(buttons = emptyList()) else it }
        }

    override fun start(scope: CoroutineScope) {
        scope.launch(Dispatchers.IO) {
            answeredForms.value = formRepository.answeredForms()
            while (isActive) {
                try {
                    val clientId = userInfoRepository.clientId
                    if (chatState.value != EltebexChatState.ONLINE || clientId == null) {
                        val dialog = apiRepository.initChat(configuration, clientId)
                        userInfoRepository.clientId = dialog.clientId
                        cachedMessagesRepository.put(dialog.messages)
                    } else {
                        cachedMessagesRepository.put(apiRepository.messagesAfter(configuration, clientId, lastId()))
                    }
                    chatState.value = EltebexChatState.ONLINE
                } catch (e: IOException) {
                    chatState.value = EltebexChatState.OFFLINE
                } catch (e: HttpException) {
                    chatState.value = EltebexChatState.OFFLINE
                }
                delay(POLL_INTERVAL_MS)
            }
        }
    }

    private fun lastId() = cachedMessagesRepository.messages.value.lastOrNull()?.id ?: 0L

    private fun clientId() = checkNotNull(userInfoRepository.clientId) { "the dialog is not open yet" }

    override suspend fun send(text: String) {
        cachedMessagesRepository.put(listOf(apiRepository.send(configuration, clientId(), text)))
    }

    override suspend fun sendFile(uri: Uri) {
        cachedMessagesRepository.put(listOf(apiRepository.sendFile(configuration, clientId(), uri)))
    }

    override suspend fun applyForm(buttonId: Long) {
        val form = checkNotNull(cachedMessagesRepository.messages.value.lastOrNull { message -> message.buttons.any { it.id == buttonId } }) {
            "no form has the answer $buttonId"
        }
        cachedMessagesRepository.put(listOf(formRepository.apply(clientId(), form.id, buttonId)))
        answeredForms.value = answeredForms.value + form.id
    }

    private companion object {
        const val POLL_INTERVAL_MS = 2_000L
    }
}
