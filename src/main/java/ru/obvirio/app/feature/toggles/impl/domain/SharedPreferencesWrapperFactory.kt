package ru.obvirio.app.feature.toggles.impl.domain

import android.content.Context
import android.content.SharedPreferences

/**
 * Opens the file where the debug toggle overrides are kept.
 */
object SharedPreferencesWrapperFactory {
    fun create(context: Context): SharedPreferences =
        context.getSharedPreferences("prefs.custom_toggle_config", Context.MODE_PRIVATE)
}
