// Stands in for the support-chat SDK's (ru.eltebex) answer button of a form as the chat server sends it.
package ru.eltebex.chat_sdk.data.repository.api.model

data class ButtonResponse(val id: Long, val text: String)
