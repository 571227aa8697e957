// Stands in for the support-chat SDK's (ru.eltebex) answer to opening a dialog.
package ru.eltebex.chat_sdk.data.repository.api.model

data class InitChatResponse(val clientId: String, val messages: List<MessageResponse>?)
