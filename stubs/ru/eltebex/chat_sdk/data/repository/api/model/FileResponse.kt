// Stands in for the support-chat SDK's (ru.eltebex) file of a message as the chat server sends it.
package ru.eltebex.chat_sdk.data.repository.api.model

data class FileResponse(val name: String, val url: String, val type: String?)
