// Stands in for the support-chat SDK's (ru.eltebex) connection state of the chat.
package ru.eltebex.chat_sdk.entity

enum class EltebexChatState { CONNECTING, ONLINE, OFFLINE }
