/*
 * Exposes the app's build configuration to the features that need it.
 */
package ru.obvirio.app.feature.core.config

import ru.obvirio.app.feature.core.config.entity.Config

interface ConfigFeature {
    val config: Config
}
