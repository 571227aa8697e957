/*
 * Implements the install contract with an empty method body, so calling installInto leaves the
 * given application exactly as it was.
 */
package ru.obvirio.app.feature.debug.panel.impl

import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.feature.debug.panel.DebugPanelFeature

internal class DebugPanelFeatureImpl() : DebugPanelFeature {

    override fun installInto(application: AndroidApplication) {
        // No debug tools are installed.
    }
}
