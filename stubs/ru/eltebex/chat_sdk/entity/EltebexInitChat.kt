// Stands in for the support-chat SDK's (ru.eltebex) opened dialog: the client's id on the chat server
// and the dialog so far.
package ru.eltebex.chat_sdk.entity

data class EltebexInitChat(val clientId: String, val messages: List<EltebexMessage>)
