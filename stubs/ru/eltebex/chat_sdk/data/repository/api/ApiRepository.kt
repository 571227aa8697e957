// Stands in for the support-chat SDK's (ru.eltebex) chat server repository: the requests of a chat,
// their answers as the chat shows them.
package ru.eltebex.chat_sdk.data.repository.api

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.eltebex.chat_sdk.data.repository.api.loader.IInitChatResponseConverter
import ru.eltebex.chat_sdk.data.repository.api.loader.IMessageResponseConverter
import ru.eltebex.chat_sdk.data.repository.api.loader.socket.SocketApi
import ru.eltebex.chat_sdk.data.repository.api.model.InitChatRequest
import ru.eltebex.chat_sdk.data.repository.api.model.SendMessageRequest
import ru.eltebex.chat_sdk.entity.EltebexChatConfiguration
import ru.eltebex.common_sdk.api.IEltebexApiFactory
import ru.eltebex.common_sdk.api.multipart.IEltebexMultipartConverter

@Suppress("UNUSED_PARAMETER")
class ApiRepository(
    context: Context,
    private val socketApi: SocketApi,
    private val initChatResponseConverter: IInitChatResponseConverter,
    private val messageResponseConverter: IMessageResponseConverter,
    contentResolver: ContentResolver,
    private val multipartConverter: IEltebexMultipartConverter,
    private val apiFactory: IEltebexApiFactory,
    gson: Gson,
) : IApiRepository {

    private fun api(configuration: EltebexChatConfiguration) = apiFactory.create(configuration.chatApiUrl, ChatApi::class.java)

    override suspend fun initChat(configuration: EltebexChatConfiguration, clientId: String?) = initChatResponseConverter.convert(
        api(configuration).initChat(InitChatRequest(configuration.companyId, configuration.channelId, clientId, configuration.email))
    )

    override suspend fun send(configuration: EltebexChatConfiguration, clientId: String, text: String) =
        messageResponseConverter.convert(api(configuration).send(clientId, SendMessageRequest(text)))

    override suspend fun sendFile(configuration: EltebexChatConfiguration, clientId: String, uri: Uri) =
        messageResponseConverter.convert(
            api(configuration).sendFile(clientId, withContext(Dispatchers.IO) { multipartConverter.toPart("file", uri) })
        )

    override suspend fun messagesAfter(configuration: EltebexChatConfiguration, clientId: String, after: Long) =
        withContext(Dispatchers.IO) {
            socketApi.messagesAfter(configuration.chatApiUrl, clientId, after).map(messageResponseConverter::convert)
        }
}
