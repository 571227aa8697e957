// Stands in for the support-chat SDK's (ru.eltebex) forms repository: sends a form's answer to the
// chat server and remembers the form as answered.
package ru.eltebex.chat_sdk.data.repository.form

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.eltebex.chat_sdk.data.repository._extra.ChatDatabase
import ru.eltebex.chat_sdk.data.repository.api.ChatApi
import ru.eltebex.chat_sdk.data.repository.api.loader.MessageResponseConverter
import ru.eltebex.chat_sdk.data.repository.api.model.FormAnswerRequest
import ru.eltebex.chat_sdk.entity.EltebexChatConfiguration
import ru.eltebex.common_sdk.api.IEltebexApiFactory
import ru.eltebex.common_sdk.api.multipart.IEltebexMultipartConverter

@Suppress("UNUSED_PARAMETER")
class FormRepository(
    private val database: ChatDatabase,
    private val configuration: EltebexChatConfiguration,
    multipartConverter: IEltebexMultipartConverter,
    private val apiFactory: IEltebexApiFactory,
    gson: Gson,
) : IFormRepository {

    override suspend fun apply(clientId: String, messageId: Long, buttonId: Long) =
        apiFactory.create(configuration.chatApiUrl, ChatApi::class.java)
            .applyForm(clientId, FormAnswerRequest(buttonId))
            .also { withContext(Dispatchers.IO) { database.markAnswered(messageId, buttonId) } }
            .let(MessageResponseConverter()::convert)

    override fun answeredForms() = database.answeredForms()
}
