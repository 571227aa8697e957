/*
 * Wraps another ToggleConfig and creates a preferences wrapper from the context lazily, on first
 * access.
 */
package ru.obvirio.app.feature.toggles.impl.domain

import android.content.Context

import ru.obvirio.app.feature.toggles.config.ToggleConfig

class DebugToggleConfig(
    context: Context,
    private val config: ToggleConfig
) : ToggleConfig {

    private val lazyPrefs by lazy { SharedPreferencesWrapperFactory.create(context) }
}
