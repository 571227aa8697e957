/*
 * Stores one nullable Uri as text under REMEMBERED_DEEP_LINK_KEY, whatever the property is named,
 * so every property using this delegate shares it. Writing null removes the key, so reads then
 * return null.
 */
package ru.obvirio.app.bargain.data

import android.content.Context
import android.net.Uri
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import ru.obvirio.app.core.presentation.appPreferences

class UriPreferenceDelegate(
    private val context: Context
) : ReadWriteProperty<Any?, Uri?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Uri? {
        return context.appPreferences.getString("REMEMBERED_DEEP_LINK_KEY", null)?.let(Uri::parse)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Uri?) {
        context.appPreferences.edit {
            putString("REMEMBERED_DEEP_LINK_KEY", value?.toString())
        }
    }
}
