// Stands in for the support-chat SDK's (ru.eltebex) chat identity: the client id the chat server gave
// this user in this company's channel, kept on the device so the same dialog opens again.
package ru.eltebex.chat_sdk.data.repository.configuration

import ru.eltebex.chat_sdk.data.repository.configuration.loader.configuration.IConfigurationLoader
import ru.eltebex.chat_sdk.entity.EltebexChatConfiguration

class UserInfoRepository(
    configuration: EltebexChatConfiguration,
    private val loader: IConfigurationLoader,
) : IUserInfoRepository {

    /** A user without an email has the device's dialog; each email has its own. */
    private val key = "client_${configuration.companyId}_${configuration.channelId}_${configuration.email.orEmpty()}"

    override var clientId: String?
        get() = loader.load(key)
        set(value) {
            if (value != null) loader.save(key, value)
        }
}
