package ru.obvirio.app.core.supportchat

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
}
