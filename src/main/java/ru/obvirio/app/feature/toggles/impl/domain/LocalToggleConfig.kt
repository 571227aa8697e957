/*
 * Merges two predefined toggle maps into a private map at construction; for a key found in both,
 * the sampleToggles value wins.
 */
package ru.obvirio.app.feature.toggles.impl.domain

import ru.obvirio.app.feature.toggles.config.ToggleConfig
import ru.obvirio.app.feature.toggles.toggles.newAuthToggles
import ru.obvirio.app.feature.toggles.toggles.sampleToggles

class LocalToggleConfig : ToggleConfig {

    private val toggles = mutableMapOf<Any, Any>().apply {
        putAll(newAuthToggles)
        putAll(sampleToggles)
    }
}
