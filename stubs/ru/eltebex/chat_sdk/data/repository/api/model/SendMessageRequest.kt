// Stands in for the support-chat SDK's (ru.eltebex) request that sends a text message.
package ru.eltebex.chat_sdk.data.repository.api.model

data class SendMessageRequest(val text: String)
