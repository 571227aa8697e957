/*
 * Declares one operation, installing this feature into an AndroidApplication instance.
 */
package ru.obvirio.app.feature.debug.panel

import ru.obvirio.app.core.presentation.AndroidApplication

interface DebugPanelFeature {

    fun installInto(application: AndroidApplication)
}
