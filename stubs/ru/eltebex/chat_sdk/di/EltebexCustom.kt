// Stands in for the support-chat SDK's (ru.eltebex) customisation of a chat: how many messages the
// device keeps for showing the dialog before the server answers.
package ru.eltebex.chat_sdk.di

class EltebexCustom(val storedMessages: Int = 200)
