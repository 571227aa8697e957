// Stands in for the support-chat SDK's (ru.eltebex) chat Dagger module: the device's copy of the
// dialog.
package ru.eltebex.chat_sdk.di.chat

import android.content.Context
import com.google.gson.Gson
import ru.eltebex.chat_sdk.data.repository.api.loader.IMessageResponseConverter
import ru.eltebex.chat_sdk.data.repository.api.loader.file.IFileLoader
import ru.eltebex.chat_sdk.data.repository.messages.IEltebexMessagesRepository
import ru.eltebex.chat_sdk.data.repository.messages.MessagesRepository
import ru.eltebex.chat_sdk.di.EltebexCustom
import ru.eltebex.chat_sdk.entity.EltebexChatConfiguration

class ChatModuleProvides {

    @Suppress("UNUSED_PARAMETER")
    fun provideMessagesRepository(
        custom: EltebexCustom,
        context: Context,
        gson: Gson,
        fileLoader: IFileLoader,
        configuration: EltebexChatConfiguration,
        converter: IMessageResponseConverter,
    ): IEltebexMessagesRepository = MessagesRepository(custom, gson, fileLoader, configuration, converter)
}
