// Stands in for the support-chat SDK's (ru.eltebex) stored dialog interface.
package ru.eltebex.chat_sdk.data.repository.messages

import ru.eltebex.chat_sdk.entity.EltebexMessage

interface IEltebexMessagesRepository {
    fun load(): List<EltebexMessage>

    fun save(messages: List<EltebexMessage>)
}
