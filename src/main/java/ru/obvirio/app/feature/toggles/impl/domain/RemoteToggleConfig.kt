/*
 * Maps the phone verification toggle id to one fixed string value; the debug config argument isn't
 * stored.
 */
package ru.obvirio.app.feature.toggles.impl.domain

import ru.obvirio.app.feature.toggles.config.ToggleConfig
import ru.obvirio.app.feature.toggles.toggles.Toggles

class RemoteToggleConfig(
    debugToggleConfig: DebugToggleConfig
) : ToggleConfig {

    private val toggles = mapOf<String, String>(
        Toggles.newAuth.phoneVerification.id to "PHONE_VERIFICATION_WHATSAPP_FIRST"
    )
}
