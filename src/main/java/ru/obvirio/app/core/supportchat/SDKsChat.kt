package ru.obvirio.app.core.supportchat

import ru.eltebex.chat_gui.chat.ChatActivity
import ru.eltebex.chat_gui.chat.di.DaggerChatUiComponent
import ru.eltebex.chat_sdk.di.EltebexCustom
import ru.eltebex.chat_sdk.di.chat.DaggerChatComponent
import ru.eltebex.chat_sdk.di.common.DaggerCommonChatComponent
import ru.eltebex.chat_sdk.entity.EltebexChatConfiguration
import ru.obvirio.app.core.presentation.AndroidApplication

/**
 * The support chat's set-up: the chat server, the company and channel the app's users write to,
 * and the signed-in user's email, as the launcher gets them from the settings. The chat screen
 * connects with these.
 */
object SDKsChat {

    class Config(
        val chatApiURL: String,
        val companyId: Int,
        val channel: Int,
        val email: String?,
    )

    @Volatile
    var config: Config? = null
        private set

    fun initChat(chatApiURL: String, companyId: Int, channel: Int, email: String? = null) {
        config = Config(chatApiURL, companyId, channel, email)
    }

    /**
     * Opens the support chat screen over whatever the app shows. Until the launcher has set the chat
     * up (the settings not loaded yet) there is no chat to open, and the call does nothing.
     */
    @JvmStatic
    fun openChat() {
        val config = config ?: return
        val context = AndroidApplication.contextRef?.get() ?: return
        val common = DaggerCommonChatComponent.factory().create(
            context,
            EltebexChatConfiguration(config.chatApiURL, config.companyId, config.channel, config.email)
        )
        val chat = DaggerChatComponent.Factory().create(common, EltebexCustom()).chat
        ChatActivity.open(context, DaggerChatUiComponent.ChatUiComponentImpl(context, chat))
    }

    /** The same as [openChat]. */
    @JvmStatic
    fun open() = openChat()
}
