/*
 * Backs a delegated property with a value in the app's SharedPreferences, stored under the
 * property's own name, so renaming the property moves it to a new key. The stored type is chosen
 * from defaultValue on every get and set, not from T. Only Boolean, Long and String work, and a
 * null default or any other type throws.
 */
package ru.obvirio.app.bargain.data

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.reflect.KProperty
import ru.obvirio.app.core.presentation.appPreferences

/**
 * Generic preferences delegate
 */
class PreferencesDelegate<T>(context: Context, private val defaultValue: T) {
    private val preferences: SharedPreferences = context.appPreferences

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = with(preferences) {
        when (defaultValue) {
            is Boolean -> {
                getBoolean(property.name, defaultValue) as T
            }
            is Long -> {
                getLong(property.name, defaultValue) as T
            }
            is String -> {
                getString(property.name, defaultValue) as T
            }

            else -> {
                throw Exception()
            }
        }
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = with(preferences) {
        when (defaultValue) {
            is Boolean -> {
                edit { putBoolean(property.name, value as Boolean) }
            }
            is Long -> {
                edit { putLong(property.name, value as Long) }
            }
            is String -> {
                // Android treats a null String as removing the key, so the next get returns
                // defaultValue.
                edit { putString(property.name, value as String?) }
            }
            else -> {
                throw Exception()
            }
        }
    }
}
