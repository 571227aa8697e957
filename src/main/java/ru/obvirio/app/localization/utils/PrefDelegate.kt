/*
 * A property delegate that decodes the stored string on read and encodes on write. The key is the
 * property's name, so renaming the property leaves its old value behind and reads give
 * defaultValue.
 */
package ru.obvirio.app.localization.utils

import android.content.Context
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Хранит значение свойства строкой в SharedPreferences локализации под именем свойства
 */
class PrefDelegate<T>(
    context: Context,
    private val defaultValue: T,
    private val decode: (String) -> T,
    private val encode: (T) -> String,
) : ReadWriteProperty<Any?, T> {

    private val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * With no string stored, the result is defaultValue. The same happens when decode returns null
     * for a nullable T.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        preferences.getString(property.name, null)?.let(decode) ?: defaultValue

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // edit applies the change asynchronously to disk; later reads in this process already see
        // it.
        preferences.edit { putString(property.name, encode(value)) }
    }

    private companion object {
        /**
         * One file holds every delegate's values, so equally named properties in different classes
         * share one key.
         */
        const val PREFS_NAME = "localization"
    }
}
