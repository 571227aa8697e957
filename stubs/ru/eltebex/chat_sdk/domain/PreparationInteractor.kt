// Stands in for the support-chat SDK's (ru.eltebex) preparation of a chat; the app never asks for it,
// the chat opens its dialog itself.
package ru.eltebex.chat_sdk.domain

import ru.eltebex.chat_sdk.data.repository.api.IApiRepository
import ru.eltebex.chat_sdk.data.repository.configuration.IUserInfoRepository
import ru.eltebex.chat_sdk.entity.EltebexChatConfiguration

@Suppress("UNUSED_PARAMETER")
class PreparationInteractor(
    configuration: EltebexChatConfiguration,
    apiRepository: IApiRepository,
    userInfoRepository: IUserInfoRepository,
) : IEltebexPreparation
