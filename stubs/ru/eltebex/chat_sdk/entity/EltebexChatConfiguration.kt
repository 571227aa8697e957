// Stands in for the support-chat SDK's (ru.eltebex) chat configuration: which server, company and
// channel the chat talks to, and the user's email when one is signed in.
package ru.eltebex.chat_sdk.entity

data class EltebexChatConfiguration(
    val chatApiUrl: String,
    val companyId: Int,
    val channelId: Int,
    val email: String?,
)
