// Stands in for the support-chat SDK's (ru.eltebex) file loader: the chat's files in the app's storage.
package ru.eltebex.chat_sdk.data.repository.api.loader.file

import android.content.Context
import java.io.File

class FileLoader(private val context: Context) : IFileLoader {

    override fun file(name: String) = File(File(context.filesDir, "eltebex"), name).also { it.parentFile?.mkdirs() }
}
