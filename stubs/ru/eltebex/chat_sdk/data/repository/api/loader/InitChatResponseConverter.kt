// Stands in for the support-chat SDK's (ru.eltebex) converter of the opened dialog: the client's id
// and its messages as the chat shows them.
package ru.eltebex.chat_sdk.data.repository.api.loader

import ru.eltebex.chat_sdk.data.repository.api.model.InitChatResponse
import ru.eltebex.chat_sdk.entity.EltebexInitChat

class InitChatResponseConverter(private val messageConverter: IMessageResponseConverter) : IInitChatResponseConverter {

    override fun convert(response: InitChatResponse) =
        EltebexInitChat(response.clientId, response.messages.orEmpty().map(messageConverter::convert))
}
