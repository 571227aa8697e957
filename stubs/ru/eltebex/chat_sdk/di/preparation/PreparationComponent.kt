// Stands in for the support-chat SDK's (ru.eltebex) preparation Dagger component: the chat's
// preparation over a common component. The app never builds it.
package ru.eltebex.chat_sdk.di.preparation

import android.content.Context
import com.google.gson.Gson
import ru.eltebex.chat_sdk.data.repository._extra.ChatDatabase
import ru.eltebex.chat_sdk.data.repository.api.IApiRepository
import ru.eltebex.chat_sdk.data.repository.configuration.IUserInfoRepository
import ru.eltebex.chat_sdk.domain.IEltebexPreparation
import ru.eltebex.chat_sdk.entity.EltebexChatConfiguration
import ru.eltebex.common_sdk.api.IEltebexApiFactory
import ru.eltebex.common_sdk.api.multipart.IEltebexMultipartConverter

interface PreparationComponent {
    val iApiRepository: IApiRepository
    val iEltebexMultipartConverter: IEltebexMultipartConverter
    val chatDatabase: ChatDatabase
    val eltebexChatConfiguration: EltebexChatConfiguration
    val iEltebexPreparation: IEltebexPreparation
    val iEltebexApiFactory: IEltebexApiFactory
    val iUserInfoRepository: IUserInfoRepository
    val context: Context
    val gson: Gson

    interface Factory
}
