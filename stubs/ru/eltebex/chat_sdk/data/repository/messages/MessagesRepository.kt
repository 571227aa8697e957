// Stands in for the support-chat SDK's (ru.eltebex) stored dialog: the last messages of the dialog in
// a file of the app's storage, shown at once when the chat opens again.
package ru.eltebex.chat_sdk.data.repository.messages

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.eltebex.chat_sdk.data.repository.api.loader.IMessageResponseConverter
import ru.eltebex.chat_sdk.data.repository.api.loader.file.IFileLoader
import ru.eltebex.chat_sdk.di.EltebexCustom
import ru.eltebex.chat_sdk.entity.EltebexChatConfiguration
import ru.eltebex.chat_sdk.entity.EltebexMessage

@Suppress("UNUSED_PARAMETER")
class MessagesRepository(
    private val custom: EltebexCustom,
    private val gson: Gson,
    fileLoader: IFileLoader,
    configuration: EltebexChatConfiguration,
    converter: IMessageResponseConverter,
) : IEltebexMessagesRepository {

    private val file = fileLoader.file(
        "messages_${configuration.companyId}_${configuration.channelId}_${configuration.email.orEmpty().hashCode()}.json"
    )

    override fun load(): List<EltebexMessage> = if (!file.exists()) emptyList() else
        runCatching { gson.fromJson<List<EltebexMessage>>(file.readText(), object : TypeToken<List<EltebexMessage>>() {}.type) }
            .getOrNull().orEmpty()

    override fun save(messages: List<EltebexMessage>) {
        file.writeText(gson.toJson(messages.takeLast(custom.storedMessages)))
    }
}
