package ru.obvirio.app.env

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.obvirio.app.bargain.domain.PreferencesApi
import ru.obvirio.app.feature.env.EnvFeature
import ru.obvirio.app.feature.env.entity.Environment

/**
 * Stores the chosen environment under ENVIRONMENT_PREF and tells the flow's collectors about it.
 */
internal class EnvFeatureImpl(private val prefs: PreferencesApi) : EnvFeature {

    private val environmentFlow = MutableSharedFlow<Environment>(extraBufferCapacity = 1)

    override fun setEnvironment(env: Environment) {
        prefs.setEnvironment(env)
        environmentFlow.tryEmit(env)
    }

    override fun getEnvironmentFlow(): MutableSharedFlow<Environment> = environmentFlow

    /** Forgets the stored environment, so the launcher asks the server for it again. */
    override fun resetEnvironment() {
        prefs.setEnvironment(null)
    }
}
