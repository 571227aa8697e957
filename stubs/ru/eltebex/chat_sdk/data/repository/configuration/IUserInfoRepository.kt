// Stands in for the support-chat SDK's (ru.eltebex) chat identity interface.
package ru.eltebex.chat_sdk.data.repository.configuration

interface IUserInfoRepository {
    /** The user's client id on the chat server, null before the first dialog. */
    var clientId: String?
}
