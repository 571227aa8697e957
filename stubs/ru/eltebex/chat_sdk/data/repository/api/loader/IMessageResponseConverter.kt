// Stands in for the support-chat SDK's (ru.eltebex) message converter interface.
package ru.eltebex.chat_sdk.data.repository.api.loader

import ru.eltebex.chat_sdk.data.repository.api.model.MessageResponse
import ru.eltebex.chat_sdk.entity.EltebexMessage

interface IMessageResponseConverter {
    fun convert(response: MessageResponse): EltebexMessage
}
