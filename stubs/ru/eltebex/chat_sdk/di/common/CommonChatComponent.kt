// Stands in for the support-chat SDK's (ru.eltebex) common Dagger component: what every chat of one
// configuration shares (server access, the user's chat identity, storage).
package ru.eltebex.chat_sdk.di.common

import android.content.Context
import com.google.gson.Gson
import ru.eltebex.chat_sdk.data.repository._extra.ChatDatabase
import ru.eltebex.chat_sdk.data.repository.api.IApiRepository
import ru.eltebex.chat_sdk.data.repository.configuration.IUserInfoRepository
import ru.eltebex.chat_sdk.entity.EltebexChatConfiguration
import ru.eltebex.common_sdk.api.IEltebexApiFactory
import ru.eltebex.common_sdk.api.multipart.IEltebexMultipartConverter

interface CommonChatComponent {
    val chatConfiguration: EltebexChatConfiguration
    val userInfoRepository: IUserInfoRepository
    val apiRepository: IApiRepository
    val context: Context
    val gson: Gson
    val chatDatabase: ChatDatabase
    val multipartConverter: IEltebexMultipartConverter
    val apiFactory: IEltebexApiFactory

    interface Factory {
        fun create(context: Context, configuration: EltebexChatConfiguration): CommonChatComponent
    }
}
