/*
 * Serves a configuration that a lazy delegate builds once, on first access; later reads reuse that
 * instance.
 */
package ru.obvirio.app.feature.core.config.impl

import ru.obvirio.app.feature.core.config.ConfigFeature
import ru.obvirio.app.feature.core.config.entity.Build
import ru.obvirio.app.feature.core.config.entity.Config
import ru.obvirio.app.feature.core.config.impl.domain.ConfigInteractor

internal class ConfigFeatureImpl(private val interactor: ConfigInteractor) : ConfigFeature {

    /** This is a production build. */
    val buildInfo: Config by lazy { Config(Build.PROD) }

    /**
     * Delegates to buildInfo, so config and buildInfo always return the same object.
     */
    override val config: Config
        get() = buildInfo
}
