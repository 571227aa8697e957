/*
 * Declares setting, resetting and observing the Environment; the returned MutableSharedFlow also
 * lets callers emit directly.
 */
package ru.obvirio.app.feature.env

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.obvirio.app.feature.env.entity.Environment

interface EnvFeature {
    fun setEnvironment(env: Environment)

    fun getEnvironmentFlow(): MutableSharedFlow<Environment>

    fun resetEnvironment()
}
