// Stands in for the support-chat SDK's (ru.eltebex) stored settings: the chat's values kept on the
// device between launches.
package ru.eltebex.chat_sdk.data.repository.configuration.loader.configuration

import android.content.Context

class ConfigurationLoader(context: Context) : IConfigurationLoader {

    private val preferences = context.getSharedPreferences("eltebex_chat", Context.MODE_PRIVATE)

    override fun load(key: String): String? = preferences.getString(key, null)

    override fun save(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
