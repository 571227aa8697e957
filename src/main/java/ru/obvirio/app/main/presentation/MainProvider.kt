/*
 * Supplies a value on demand: kind 0 gives the activity's view-model factory, and other kinds give
 * the publication preference, which is false when unset.
 */
package ru.obvirio.app.main.presentation

import ru.obvirio.app.core.presentation.appPreferences

class MainProvider(kind: Int, owner: Any) : Function0<Any> {
    val owner = owner
    val kind = kind

    override fun invoke(): Any {
        return when (kind) {
            0 -> (owner as MainActivity).viewModelFactory
            else -> (owner as NavigationViewsDelegate).activity.appPreferences
                .getBoolean("IS_PRODUCT_PUBLICATION_ENABLED_KEY", false)
        }
    }
}
