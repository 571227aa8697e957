// Stands in for the support-chat SDK's (ru.eltebex) stored settings interface.
package ru.eltebex.chat_sdk.data.repository.configuration.loader.configuration

interface IConfigurationLoader {
    fun load(key: String): String?

    fun save(key: String, value: String)
}
