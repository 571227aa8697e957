/*
 * Takes a debug config and a remote config but keeps only the remote one as a field; updateToggles
 * leaves the passed list unchanged.
 */
package ru.obvirio.app.feature.toggles.impl

import ru.obvirio.app.feature.toggles.TogglesFeature
import ru.obvirio.app.feature.toggles.entity.Toggle
import ru.obvirio.app.feature.toggles.impl.domain.DebugToggleConfig
import ru.obvirio.app.feature.toggles.impl.domain.RemoteToggleConfig

internal class TogglesFeatureImpl(
    debugToggleConfig: DebugToggleConfig,
    private val remoteConfig: RemoteToggleConfig,
) : TogglesFeature {
    override fun updateToggles(toggles: ArrayList<Toggle>) {
        remoteConfig::class
    }
}
