// Stands in for the support-chat SDK's (ru.eltebex) request that opens a dialog (a new one, or the
// client's own when clientId is known).
package ru.eltebex.chat_sdk.data.repository.api.model

data class InitChatRequest(val companyId: Int, val channelId: Int, val clientId: String?, val email: String?)
