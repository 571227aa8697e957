// Stands in for the support-chat SDK's (ru.eltebex) file loader interface.
package ru.eltebex.chat_sdk.data.repository.api.loader.file

import java.io.File

interface IFileLoader {
    /** The chat's file of this name in the app's storage. */
    fun file(name: String): File
}
