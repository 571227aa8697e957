// Stands in for the support-chat SDK's (ru.eltebex) message converter: the server's message as the
// chat shows it.
package ru.eltebex.chat_sdk.data.repository.api.loader

import ru.eltebex.chat_sdk.data.repository.api.model.MessageResponse
import ru.eltebex.chat_sdk.entity.EltebexAttachment
import ru.eltebex.chat_sdk.entity.EltebexButton
import ru.eltebex.chat_sdk.entity.EltebexMessage

class MessageResponseConverter : IMessageResponseConverter {

    override fun convert(response: MessageResponse) = EltebexMessage(
        id = response.id,
        text = response.text,
        fromOperator = response.author == "OPERATOR",
        createdAt = response.createdAt,
        attachment = response.file?.let { EltebexAttachment(it.name, it.url, it.type ?: "FILE") },
        buttons = response.buttons.orEmpty().map { EltebexButton(it.id, it.text) },
    )
}
