// Stands in for the support-chat SDK's (ru.eltebex) live channel to the chat server: the stand-in
// asks the server for the messages after the last one it has, where the SDK keeps a socket open.
package ru.eltebex.chat_sdk.data.repository.api.loader.socket

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import ru.eltebex.chat_sdk.data.repository.api.model.MessageResponse
import ru.eltebex.common_sdk.api.IEltebexOkHttpClientFactory

class SocketApi(private val gson: Gson, clientFactory: IEltebexOkHttpClientFactory) {

    private val client = clientFactory.create()

    /** The client's messages with ids above [after], oldest first. Blocks; throws IOException when the server fails. */
    fun messagesAfter(baseUrl: String, clientId: String, after: Long): List<MessageResponse> {
        val url = baseUrl.trimEnd('/').toHttpUrl().newBuilder()
            .addPathSegments("chat/v1/clients").addPathSegment(clientId).addPathSegment("messages")
            .addQueryParameter("after", after.toString())
            .build()
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("chat server answered ${response.code}")
            return gson.fromJson(response.body!!.charStream(), object : TypeToken<List<MessageResponse>>() {}.type)
        }
    }
}
