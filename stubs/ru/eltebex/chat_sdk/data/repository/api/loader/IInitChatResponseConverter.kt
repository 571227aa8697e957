// Stands in for the support-chat SDK's (ru.eltebex) converter interface of the opened dialog.
package ru.eltebex.chat_sdk.data.repository.api.loader

import ru.eltebex.chat_sdk.data.repository.api.model.InitChatResponse
import ru.eltebex.chat_sdk.entity.EltebexInitChat

interface IInitChatResponseConverter {
    fun convert(response: InitChatResponse): EltebexInitChat
}
