// Stands in for the support-chat SDK's (ru.eltebex) message as the chat server sends it; author is
// CLIENT or OPERATOR.
package ru.eltebex.chat_sdk.data.repository.api.model

data class MessageResponse(
    val id: Long,
    val text: String?,
    val author: String,
    val createdAt: Long,
    val file: FileResponse?,
    val buttons: List<ButtonResponse>?,
)
