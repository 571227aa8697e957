/*
 * Backs the Dispatchers contract with the kotlinx shared Default pool, meant for CPU-bound work.
 */
package ru.obvirio.app.feature.core.app.scope.impl.domain

import kotlinx.coroutines.CoroutineDispatcher

import ru.obvirio.app.base.common.coroutines.Dispatchers

object DefaultDispatchers : Dispatchers {
    override val default: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
}
