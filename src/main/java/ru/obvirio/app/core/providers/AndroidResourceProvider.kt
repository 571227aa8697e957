package ru.obvirio.app.core.providers

import android.content.Context
import androidx.annotation.StringRes

/**
 * Reads the app's string resources for classes that hold no context of their own.
 */
class AndroidResourceProvider(private val context: Context) {

    fun getString(@StringRes id: Int): String = context.getString(id)
}
