// Stands in for the support-chat SDK's (ru.eltebex) dialog in memory: starts from the stored dialog,
// takes in what the server sends and stores the result.
package ru.eltebex.chat_sdk.data.repository.messages

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.updateAndGet
import ru.eltebex.chat_sdk.data.repository.api.loader.file.IFileLoader
import ru.eltebex.chat_sdk.data.repository.configuration.IUserInfoRepository
import ru.eltebex.chat_sdk.entity.EltebexChatConfiguration
import ru.eltebex.chat_sdk.entity.EltebexMessage

@Suppress("UNUSED_PARAMETER")
class CachedMessagesRepository(
    configuration: EltebexChatConfiguration,
    private val messagesRepository: IEltebexMessagesRepository,
    userInfoRepository: IUserInfoRepository,
    fileLoader: IFileLoader,
) : ICachedMessagesRepository {

    private val state = MutableStateFlow(messagesRepository.load())

    override val messages: StateFlow<List<EltebexMessage>> = state

    override fun put(messages: List<EltebexMessage>) {
        if (messages.isEmpty()) return
        val all = state.updateAndGet { old -> (old.associateBy { it.id } + messages.associateBy { it.id }).values.sortedBy { it.id } }
        messagesRepository.save(all)
    }
}
